/*
 * Gives Gson the full generic type List<AnswerBean>, so that downloaded answer arrays deserialize
 * into AnswerBean elements rather than untyped maps.
 */
package com.tellenix.business.topic;

import com.google.gson.reflect.TypeToken;
import com.tellenix.bean.AnswerBean;

import java.util.List;

final class AnswerListTypeToken extends TypeToken<List<AnswerBean>> {

}
