/*
 * Holds one entry of a recommendation list as a plain data holder. Top-level fields give the
 * entry's creation time, publish type and item type, and three nested payload objects hold an
 * event, a project design and a resource. The outer class implements MultiItemEntity, so a
 * multi-type list adapter can call getItemType to pick a view for each entry; that value is only
 * what setItemType last stored. Every accessor reads or writes one field with no checks, copying
 * or derived values. Nothing here keeps the payloads consistent with publishType or itemType, so
 * whoever fills the bean decides which payloads are present, and the rest stay null.
 */
package com.mivilia.ylzc.bean.university;

import com.mivilia.ylzc.bean.commonality.TypeCodeBean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class UniversityStudentRecommendListBean implements MultiItemEntity {

    /**
     * Kept as raw text with no parsing here, so sorting or comparing entries by time needs the
     * caller to parse it, in whatever format was stored.
     */
    private String createTime;
    /**
     * One of three payload slots, and any of them may be null; the getters return null rather than
     * an empty object when a slot was never set.
     */
    private EventDTO event;
    /**
     * Reported to the list through MultiItemEntity. It stays 0 until setItemType is called, so an entry
     * that was never given a type reads as type 0.
     */
    private int itemType;
    private ProjectDesignDTO projectDesign;
    /**
     * A TypeCodeBean reference that stays null until setPublishType is called, so anything read
     * from it needs a null check first.
     */
    private TypeCodeBean publishType;
    private ResourceDTO resource;

    public String getCreateTime() {
        return createTime;
    }

    public EventDTO getEvent() {
        return event;
    }

    /**
     * Returns the stored value with no mapping or check, so any int set here passes straight
     * through to MultiItemEntity callers.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public ProjectDesignDTO getProjectDesign() {
        return projectDesign;
    }

    public TypeCodeBean getPublishType() {
        return publishType;
    }

    public ResourceDTO getResource() {
        return resource;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEvent(EventDTO event) {
        this.event = event;
    }

    /**
     * Accepts any int, negative included, and overwrites the previous value; a later call changes
     * what getItemType reports on its next read.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setProjectDesign(ProjectDesignDTO projectDesign) {
        this.projectDesign = projectDesign;
    }

    public void setPublishType(TypeCodeBean publishType) {
        this.publishType = publishType;
    }

    public void setResource(ResourceDTO resource) {
        this.resource = resource;
    }

    /**
     * Event payload with its times as strings and its counters as ints. The counters default to 0,
     * so an event whose counts were never set reads the same as one with zero applicants, recruits
     * or views.
     */
    public static class EventDTO {

        private int applyCount;
        private String cover;
        /**
         * Separate from startTime and endTime; no code here checks that the deadline falls before
         * or between them, so the three times may come in any order.
         */
        private String deadlineTime;
        private String endTime;
        private String id;
        private int recruitCount;
        private String startTime;
        /**
         * Null until set; read its contents only after a null check.
         */
        private TypeCodeBean status;
        private String title;
        private int viewCount;

        /**
         * Returns the stored count with no comparison to recruitCount, so it can exceed the
         * recruit target: applyCount 12 with recruitCount 10 is returned as 12.
         */
        public int getApplyCount() {
            return applyCount;
        }

        public String getCover() {
            return cover;
        }

        public String getDeadlineTime() {
            return deadlineTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public int getRecruitCount() {
            return recruitCount;
        }

        public String getStartTime() {
            return startTime;
        }

        public TypeCodeBean getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setApplyCount(int applyCount) {
            this.applyCount = applyCount;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDeadlineTime(String deadlineTime) {
            this.deadlineTime = deadlineTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRecruitCount(int recruitCount) {
            this.recruitCount = recruitCount;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(TypeCodeBean status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }
    }


    /**
     * Project-design payload. It carries its own schoolCode and schoolName next to the nested
     * author record, whose SchoolInfoDTO holds a second pair of the same fields; nothing links the
     * two pairs, so each is set on its own and they can differ.
     */
    public static class ProjectDesignDTO {

        private String cover;
        private String createTime;
        /**
         * Kept as a String apart from createUserInfo, whose id is set separately; the two are
         * never checked against each other.
         */
        private String createUser;
        private CreateUserInfoDTO createUserInfo;
        private String id;
        private String schoolCode;
        private String schoolName;
        private String title;
        private TypeCodeBean type;
        private int viewCount;

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public CreateUserInfoDTO getCreateUserInfo() {
            return createUserInfo;
        }

        public String getId() {
            return id;
        }

        public String getSchoolCode() {
            return schoolCode;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getTitle() {
            return title;
        }

        public TypeCodeBean getType() {
            return type;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setCreateUserInfo(CreateUserInfoDTO createUserInfo) {
            this.createUserInfo = createUserInfo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSchoolCode(String schoolCode) {
            this.schoolCode = schoolCode;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(TypeCodeBean type) {
            this.type = type;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        /**
         * Author record nested inside the design payload. It is a distinct type from the
         * same-shaped user-info classes in the other beans, so an instance cannot be passed where
         * one of those is expected without copying the fields over.
         */
        public static class CreateUserInfoDTO {

            private String avatar;
            private String id;
            private String motto;
            private String nickname;
            private SchoolInfoDTO schoolInfo;

            public String getAvatar() {
                return avatar;
            }

            public String getId() {
                return id;
            }

            public String getMotto() {
                return motto;
            }

            public String getNickname() {
                return nickname;
            }

            public SchoolInfoDTO getSchoolInfo() {
                return schoolInfo;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMotto(String motto) {
                this.motto = motto;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setSchoolInfo(SchoolInfoDTO schoolInfo) {
                this.schoolInfo = schoolInfo;
            }

            /**
             * Holds only two strings, both null until set; getSchoolName can return null even when
             * the outer ProjectDesignDTO has its own schoolName filled.
             */
            public static class SchoolInfoDTO {

                private String schoolCode;
                private String schoolName;

                public String getSchoolCode() {
                    return schoolCode;
                }

                public String getSchoolName() {
                    return schoolName;
                }

                public void setSchoolCode(String schoolCode) {
                    this.schoolCode = schoolCode;
                }

                public void setSchoolName(String schoolName) {
                    this.schoolName = schoolName;
                }
            }
        }
    }

    /**
     * Resource payload with text content, an attachment list and two counters that default to 0.
     */
    public static class ResourceDTO {

        /**
         * Stored as the exact list passed in, and getAttachmentList returns that same reference,
         * so a change made through either side shows in the bean. It is null rather than empty
         * until a list is set.
         */
        private List<String> attachmentList;
        private int collectCount;
        private String content;
        private String createTime;
        private String createUser;
        private String id;
        /**
         * Plain text; no set of allowed values is enforced here.
         */
        private String industry;
        private String title;
        private int viewCount;

        public List<String> getAttachmentList() {
            return attachmentList;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getId() {
            return id;
        }

        public String getIndustry() {
            return industry;
        }

        public String getTitle() {
            return title;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setAttachmentList(List<String> attachmentList) {
            this.attachmentList = attachmentList;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }
    }
}
