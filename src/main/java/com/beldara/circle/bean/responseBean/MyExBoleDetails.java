/*
 * Holds a result made of a message, an int state, seven more string fields and one nested Data
 * record with sixteen fields of its own. Each field has a public getter and setter that store or
 * return the value exactly as given, with no checks, copies or derived values, so the object is
 * only as complete as the code that filled it. None of these classes override equals or hashCode,
 * so two instances with the same field values are still unequal. Data is an inner class, so every
 * Data belongs to one enclosing MyExBoleDetails.
 */
package com.beldara.circle.bean.responseBean;

public class MyExBoleDetails {

    private String msg;
    /**
     * A primitive int, so before setState is called it reads as 0, and that cannot be told apart
     * from an explicit 0.
     */
    private int state;
    /**
     * These flag-like values are kept as String, not boolean, and nothing parses them; callers
     * compare the text themselves and must allow for null.
     */
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private String enterCondition;
    private String isPrimaryAccount;
    private String isRelated;
    private String username;
    /**
     * Stays null until setData is called, so getData().getFindId() throws NullPointerException on
     * an object that was never given a Data.
     */
    private Data data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
    }

    public String getIsNot() {
        return isNot;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setNameAuthent(String nameAuthent) {
        this.nameAuthent = nameAuthent;
    }

    public String getNameAuthent() {
        return nameAuthent;
    }

    public void setEnterCondition(String enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getEnterCondition() {
        return enterCondition;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsRelated(String isRelated) {
        this.isRelated = isRelated;
    }

    public String getIsRelated() {
        return isRelated;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Stores the reference it is given, so later changes made through the caller's Data object
     * show up in getData().
     */
    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Not static, so it is created as details.new Data() from an existing outer instance, and each
     * Data keeps a hidden reference to that outer object.
     */
    public class Data {

        /**
         * The int fields of Data default to 0 and the String fields default to null; no setter
         * here checks or rejects any value.
         */
        private int findId;
        private String boleHumanId;
        private String boleId;
        private String boleImage;
        private String boleName;
        private String humanIdentity;
        private int boleRecomNum;
        /**
         * The three position names are separate fields, not a list; holding a fourth would need a
         * new field and a new accessor pair.
         */
        private String positionOneName;
        private String positionTwoName;
        private String positionThreeName;
        private int findAccept;
        private String findType;
        private int lookPersonal;
        private int boleGrand;
        /**
         * A whole-number int with no range check, so 150 or -5 is stored as given, and a
         * fractional value such as 62.5 has to be rounded or truncated before setPercentage can
         * take it.
         */
        private int percentage;
        private int count;

        public void setFindId(int findId) {
            this.findId = findId;
        }

        public int getFindId() {
            return findId;
        }

        public void setBoleHumanId(String boleHumanId) {
            this.boleHumanId = boleHumanId;
        }

        public String getBoleHumanId() {
            return boleHumanId;
        }

        public void setBoleId(String boleId) {
            this.boleId = boleId;
        }

        public String getBoleId() {
            return boleId;
        }

        public void setBoleImage(String boleImage) {
            this.boleImage = boleImage;
        }

        public String getBoleImage() {
            return boleImage;
        }

        public void setBoleName(String boleName) {
            this.boleName = boleName;
        }

        public String getBoleName() {
            return boleName;
        }

        public void setHumanIdentity(String humanIdentity) {
            this.humanIdentity = humanIdentity;
        }

        public String getHumanIdentity() {
            return humanIdentity;
        }

        public void setBoleRecomNum(int boleRecomNum) {
            this.boleRecomNum = boleRecomNum;
        }

        public int getBoleRecomNum() {
            return boleRecomNum;
        }

        public void setPositionOneName(String positionOneName) {
            this.positionOneName = positionOneName;
        }

        public String getPositionOneName() {
            return positionOneName;
        }

        public void setPositionTwoName(String positionTwoName) {
            this.positionTwoName = positionTwoName;
        }

        public String getPositionTwoName() {
            return positionTwoName;
        }

        public void setPositionThreeName(String positionThreeName) {
            this.positionThreeName = positionThreeName;
        }

        public String getPositionThreeName() {
            return positionThreeName;
        }

        public void setFindAccept(int findAccept) {
            this.findAccept = findAccept;
        }

        public int getFindAccept() {
            return findAccept;
        }

        public void setFindType(String findType) {
            this.findType = findType;
        }

        public String getFindType() {
            return findType;
        }

        public void setLookPersonal(int lookPersonal) {
            this.lookPersonal = lookPersonal;
        }

        public int getLookPersonal() {
            return lookPersonal;
        }

        public void setBoleGrand(int boleGrand) {
            this.boleGrand = boleGrand;
        }

        public int getBoleGrand() {
            return boleGrand;
        }

        public void setPercentage(int percentage) {
            this.percentage = percentage;
        }

        public int getPercentage() {
            return percentage;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }
}
