/*
 * Single-method interface that maps one string to another.
 */
package com.tellenix.util.tools;

/**
 * 将文本转换成另一种形式.
 */
public interface Transformer
{
	String transform(String orig);
}
