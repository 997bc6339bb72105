/*
 * Holds one search result for a multi-type list. searchType, a TypeCodeBean, tells which of the
 * seven parts (information, tips, product, event, projectDesign, resource, member) carries the
 * data. The list adapter picks a row layout through getItemType from MultiItemEntity. Nothing here
 * links the two: itemType is set from outside through setItemType. MemberDTO is the user hit, and
 * its mySelf flag is the one other value that can change after parsing.
 */
package com.mivilia.ylzc.bean.news;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mivilia.ylzc.bean.ShopBean;
import com.mivilia.ylzc.bean.commonality.TypeCodeBean;
import com.mivilia.ylzc.bean.university.UniversityStudentRecommendListBean;

/** A search hit; searchType says which one of its parts is filled. */
public class SearchEndListBean implements MultiItemEntity {
    private TypeCodeBean searchType;
    /**
     * information and tips share the NewsListBean shape; only searchType tells them apart.
     */
    private NewsListBean information;
    private NewsListBean tips;
    private ShopBean product;
    private UniversityStudentRecommendListBean.EventDTO event;
    private UniversityStudentRecommendListBean.ProjectDesignDTO projectDesign;
    private UniversityStudentRecommendListBean.ResourceDTO resource;
    private MemberDTO member;
    /**
     * Starts at 0 and stays there until setItemType is called; the adapter reads it to choose a
     * layout, so it has to be set before the list is shown.
     */
    private int itemType;

    public TypeCodeBean getSearchType() {
        return searchType;
    }

    public NewsListBean getInformation() {
        return information;
    }

    public NewsListBean getTips() {
        return tips;
    }

    public ShopBean getProduct() {
        return product;
    }

    public UniversityStudentRecommendListBean.EventDTO getEvent() {
        return event;
    }

    public UniversityStudentRecommendListBean.ProjectDesignDTO getProjectDesign() {
        return projectDesign;
    }

    public UniversityStudentRecommendListBean.ResourceDTO getResource() {
        return resource;
    }

    public MemberDTO getMember() {
        return member;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public static class MemberDTO {
        private String id;
        private String nickname;
        private String avatar;
        private String motto;
        /**
         * School data reuses the nested type from the project design's creator info, so both kinds
         * of hit parse the same school shape.
         */
        private UniversityStudentRecommendListBean.ProjectDesignDTO.CreateUserInfoDTO.SchoolInfoDTO schoolInfo;
        private TypeCodeBean followType;
        private boolean mySelf;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMotto() {
            return motto;
        }

        public UniversityStudentRecommendListBean.ProjectDesignDTO.CreateUserInfoDTO.SchoolInfoDTO getSchoolInfo() {
            return schoolInfo;
        }

        public TypeCodeBean getFollowType() {
            return followType;
        }

        public boolean isMySelf() {
            return mySelf;
        }

        public void setMySelf(boolean mySelf) {
            this.mySelf = mySelf;
        }
    }
}
