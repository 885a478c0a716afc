/*
 * Tells a list page whether a load is the first one, a pull-to-refresh or a next-page request.
 */
package com.tellenix.enumerate;

/**
 * 页面加载方式
 */
public enum LoadingType {
    FirstLoading,
    Refreshing,
    LoadingMore
}
