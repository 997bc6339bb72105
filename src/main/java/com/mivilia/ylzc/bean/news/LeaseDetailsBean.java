/*
 * Describes the full detail of one lease listing: text and price fields, image and tag lists, and
 * a nested block of venue base information. Every field maps one JSON key named in the key list,
 * getters return what the setters stored, and nothing is computed or checked, so missing keys
 * leave strings and lists null and booleans false. Prices and deposit are kept as text, so any
 * arithmetic or comparison needs parsing by the caller.
 */
package com.mivilia.ylzc.bean.news;

import java.util.List;

public class LeaseDetailsBean {

    /**
     * baseInformation : {"address":"string","businessHoursRemark":"string","businessStatus":false,"city":"string","detailedAddress":"string","location":"string","phone":"string"}
     * content : string
     * cover : string
     * deposit : string
     * id : string
     * images : ["string"]
     * instructions : string
     * mainTags : ["string"]
     * originalPrice : string
     * price : string
     * publishStatus : true
     * subTags : ["string"]
     * title : string
     */

    private BaseInformationDTO baseInformation;
    private String content;
    private String cover;
    private String deposit;
    private String id;
    private String instructions;
    /**
     * originalPrice and price are separate strings with no rule linking them here; a view that
     * shows a discount must compare them itself after parsing.
     */
    private String originalPrice;
    private String price;
    /**
     * Defaults to false when the key is absent, which reads the same as an explicit false.
     */
    private boolean publishStatus;
    private String title;
    /**
     * The three lists are returned by reference from their getters, so edits through a getter
     * change this bean; each is null, not empty, until set.
     */
    private List<String> images;
    private List<String> mainTags;
    private List<String> subTags;

    public BaseInformationDTO getBaseInformation() {
        return baseInformation;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public String getInstructions() {
        return instructions;
    }

    public List<String> getMainTags() {
        return mainTags;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public List<String> getSubTags() {
        return subTags;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Uses the is prefix of a JavaBean boolean getter, so the property name seen by bean tools is
     * publishStatus.
     */
    public boolean isPublishStatus() {
        return publishStatus;
    }

    public void setBaseInformation(BaseInformationDTO baseInformation) {
        this.baseInformation = baseInformation;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setMainTags(List<String> mainTags) {
        this.mainTags = mainTags;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPublishStatus(boolean publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setSubTags(List<String> subTags) {
        this.subTags = subTags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Nested static type for the baseInformation object; it needs no outer instance, so it can be
     * built and set on its own, and it is declared apart from the same-shaped type in
     * LeaseOrderDetailsBean, so the two are not interchangeable.
     */
    public static class BaseInformationDTO {
        /**
         * address : string
         * businessHoursRemark : string
         * businessStatus : false
         * city : string
         * detailedAddress : string
         * location : string
         * phone : string
         */

        private String address;
        private String businessHoursRemark;
        /**
         * Primitive, so an absent key and an explicit false both read as false through
         * isBusinessStatus.
         */
        private boolean businessStatus;
        private String city;
        private String detailedAddress;
        /**
         * location is a separate string from address, city and detailedAddress; nothing here
         * combines them into one line.
         */
        private String location;
        private String phone;

        public String getAddress() {
            return address;
        }

        public String getBusinessHoursRemark() {
            return businessHoursRemark;
        }

        public String getCity() {
            return city;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getLocation() {
            return location;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isBusinessStatus() {
            return businessStatus;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBusinessHoursRemark(String businessHoursRemark) {
            this.businessHoursRemark = businessHoursRemark;
        }

        public void setBusinessStatus(boolean businessStatus) {
            this.businessStatus = businessStatus;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
