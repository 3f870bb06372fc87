/*
 * One subordinate member row for SubordinateMemberAdapter: the nickname, the avatar URL loaded
 * through Glide, and the member's own sub-member count, which the adapter turns into text.
 */
package com.mibenia.activity.member.bean;

public class SubordinateMemberBean {

    private String NickName;
    private String AvatarUrl;
    private int SubMemberCount;

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getAvatarUrl() {
        return AvatarUrl;
    }

    public void setAvatarUrl(String AvatarUrl) {
        this.AvatarUrl = AvatarUrl;
    }

    public int getSubMemberCount() {
        return SubMemberCount;
    }

    public void setSubMemberCount(int SubMemberCount) {
        this.SubMemberCount = SubMemberCount;
    }
}
