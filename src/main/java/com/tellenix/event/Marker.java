package com.tellenix.event;

/**
 * 标记接口
 */
public interface Marker{
}
