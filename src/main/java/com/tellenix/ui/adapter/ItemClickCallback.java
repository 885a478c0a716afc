/*
 * Callback that reports the position of a clicked list item.
 */
package com.tellenix.ui.adapter;

/**
 * 用于传递列表项被点击的位置
 */

public interface  ItemClickCallback{
    void onItemClick(int position);
}
