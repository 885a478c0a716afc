// Stand-in for the outside Umeng community SDK, which cannot be had; it does nothing remote.
package com.umeng.comm.core.beans;

public class CommUser {
    public enum Gender {
        MALE, FEMALE
    }

    public enum USERNAME_RULE {
        DEFAULT
    }

    public enum USERNAME_LEN_RULE {
        DEFAULT
    }

    public String id;
    public String name;
    public String source;
    public String iconUrl;
    public Gender gender;
    public int level;
    public int score;

    public CommUser(String id) {
        this.id = id;
    }
}
