/*
 * Eagerly created singleton that holds a list of registered module objects.
 */
package com.tellenix;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局模块登记处,应用启动时登记通知显示和登录校验模块
 */
public class ModuleManager {
    private static final ModuleManager instance = new ModuleManager();

    private final List<Object> modules = new ArrayList<>();

    private ModuleManager() {
    }

    public static ModuleManager getInstance() {
        return instance;
    }

    /**
     * Synchronized; null modules and modules already registered (compared by equals) are ignored.
     */
    public synchronized void register(Object module) {
        if (module != null && !modules.contains(module)) {
            modules.add(module);
        }
    }
}
