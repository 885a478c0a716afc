package com.tellenix.event;

import com.tellenix.bean.God;

/**
 * Both methods are generic, so any God subtype can be passed directly.
 */
public interface GodCallback {
    /**
     * 司令槽添加一个新对象
     * @param god  对象
     * @param <T> 对象的具体类型
     */
    public <T extends God> void addGod(T god);

    /**
     * 司令槽移除一个对象
     * @param god 对象
     * @param <T> 对象的具体类型
     */
    public <T extends God> void removeGod(T god);
}
