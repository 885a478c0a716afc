/*
 * Names the path initResources takes; SkipUpdate is the default when nothing is installed,
 * repaired or updated, and each constant carries a display description.
 */
package com.tellenix.resource.update;

/**
 * ResourceState
 * 描述：描述资源的状态
 */
public enum ResourceState {
    InstallResource("安装资源"),
    FixResource("修复资源"), SkipUpdate("跳过更新"), UpdateResource("更新资源");

    private String description;

    ResourceState(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
