/*
 * Carries the extra attributes of a chat message: sender name, id and portrait, the message key,
 * the platform, an int type code, an optional car card and a clueID. The car card is a nested
 * CarContent describing one car listing. It is reached through getCardContent and stays null until
 * it is set. Every member is a plain getter or setter with no checks, so empty or null strings are
 * stored as given.
 */
package com.ralvadex.netlib.model;

public class ChatMessageExtraModel{
    private String sender;//发送者姓名
    private String senderID;//发送者ID
    private String senderPortraitUrl;//发送者头像
    private String messageUId;//消息主键
    private String platform;//平台
    /**
     * Int type code that reads 0 when unset. Its accessors are getmType and setmType at the end of
     * the class, keeping the lowercase m, so code that looks them up by name must use that
     * spelling.
     */
    private int mType;//这条消息的类型

    /**
     * Returns the stored CarContent reference itself, so changes made through it show up in this
     * object. It returns null if no card was set.
     */
    public CarContent getCardContent() {
        return cardContent;
    }

    public void setCardContent(CarContent cardContent) {
        this.cardContent = cardContent;
    }

    /**
     * Declared after its accessors. Java allows fields anywhere in the class body, so this
     * placement has no effect.
     */
    private CarContent cardContent;//车源信息
    private String clueID;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSenderID() {
        return senderID;
    }

    public void setSenderID(String senderID) {
        this.senderID = senderID;
    }

    public String getSenderPortraitUrl() {
        return senderPortraitUrl;
    }

    public void setSenderPortraitUrl(String senderPortraitUrl) {
        this.senderPortraitUrl = senderPortraitUrl;
    }

    public String getMessageUId() {
        return messageUId;
    }

    public void setMessageUId(String messageUId) {
        this.messageUId = messageUId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getClueID() {
        return clueID;
    }

    public void setClueID(String clueID) {
        this.clueID = clueID;
    }



    /**
     * Inner (non-static) class, so each CarContent belongs to an enclosing ChatMessageExtraModel
     * and must be created through one, as in outer.new CarContent().
     */
    public class CarContent {
        private String title;//车源标题
        private String carName;//车型名
        /**
         * Mileage, price and license date are kept as strings as received, with no parsing or unit
         * conversion in this class.
         */
        private String carDrivingMileage;//行驶里程数
        /**
         * Int with no named values here; it reads 0 when unset.
         */
        private int cardType;
        private String carPrice;//车源价格
        private String carLicenseDate;
        /**
         * Int that reads 0 when unset, so an id of 0 cannot be told apart from a missing id.
         */
        private int ucarID;//车源ucarid
        private String carImageUrl;//车源图片
        public String getCarImageUrl() {
            return carImageUrl;
        }

        public void setCarImageUrl(String carImageUrl) {
            this.carImageUrl = carImageUrl;
        }
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getCarDrivingMileage() {
            return carDrivingMileage;
        }

        public void setCarDrivingMileage(String carDrivingMileage) {
            this.carDrivingMileage = carDrivingMileage;
        }

        public String getCarPrice() {
            return carPrice;
        }

        public void setCarPrice(String carPrice) {
            this.carPrice = carPrice;
        }

        public String getCarLicenseDate() {
            return carLicenseDate;
        }

        public void setCarLicenseDate(String carLicenseDate) {
            this.carLicenseDate = carLicenseDate;
        }

        public int getUcarID() {
            return ucarID;
        }

        public void setUcarID(int ucarID) {
            this.ucarID = ucarID;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }
}
