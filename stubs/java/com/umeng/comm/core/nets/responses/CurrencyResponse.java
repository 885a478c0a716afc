// Plain stand-in for the outside Umeng community SDK, which cannot be had; nothing remote.
package com.umeng.comm.core.nets.responses;

import com.umeng.comm.core.nets.Response;

public class CurrencyResponse extends Response {
}
