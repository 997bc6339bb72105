package com.mivilia.ylzc.bean.commonality;

/** A user as shown beside what they wrote. */
public class CirclePersonBean {
    private String id;
    private String nickname;
    private String avatar;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
