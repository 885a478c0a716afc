package com.tellenix.ui.view;

/**
 * LoadingThread assigns only Success or Error, never Empty or NetError.
 */
enum LoadingState {
    Loading,//加载中
    Success,//加载成功
    Error,//加载错误
    Empty,//加载为空
    NetError,//网络出错
}
