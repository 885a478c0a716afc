/*
 * Shows the installing-resource-package status through the cache-reset listener's reset task.
 */
package com.tellenix.ui.activity;

class InstallingResourceRunnable implements Runnable {
    final Setting2CacheResetListener owner;
    InstallingResourceRunnable(Setting2CacheResetListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.resetTask.showStatus("正在安装资源包");
    }
}
