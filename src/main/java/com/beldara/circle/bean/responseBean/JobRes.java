/*
 * Holds one paged list of job postings together with the status and account fields that come with
 * it, as plain mutable values with no logic. JobRes owns one DataBean, DataBean owns the paging
 * counters and a list of RecordsBean, and each RecordsBean describes one posting with its
 * enterprise, HR and commission details and may point to one BoleInfoDate. Every getter returns
 * the stored value itself and every setter stores exactly what it is given, so nothing is checked,
 * copied or derived and no call order is required.
 */
package com.beldara.circle.bean.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Every reference field starts as null and every int as 0 until its setter runs; no setter rejects
 * null, so readers must check each value they use.
 */
public class JobRes {

    private String msg;
    /**
     * Being a primitive int, state reads 0 both when it was never set and when 0 was set, so the
     * two cases can't be told apart here.
     */
    private int state;
    /**
     * The flag-like values isNot and isPrimaryAccount are Strings, so comparisons against them
     * must use equals rather than ==.
     */
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * enterCondition and isRelated are typed Object, so whatever value is assigned is kept with
     * its own runtime type; a caller has to check that type before casting.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * data stays null until setData is called, so a chain such as getData().getRecords() needs a
     * null check at each step.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getIsNot() {
        return isNot;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getNameAuthent() {
        return nameAuthent;
    }

    public void setNameAuthent(String nameAuthent) {
        this.nameAuthent = nameAuthent;
    }

    public Object getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(Object enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public Object getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(Object isRelated) {
        this.isRelated = isRelated;
    }

    /**
     * Returns the held DataBean itself, not a copy, so changes made through it show up in this
     * response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be built without any JobRes and holds no link back to one.
     */
    public static class DataBean {

        /**
         * The four paging counters are independent: nothing here derives pages from total and size
         * or keeps current within pages, so total 45 with size 10 yields pages 5 only if
         * setPages(5) is called.
         */
        private int size;
        private int total;
        private int current;
        private int pages;
        /**
         * records is null until set; an empty list and a null list are different states to
         * anything reading it.
         */
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        /**
         * Returns the stored list itself, so adding or removing elements through it changes this
         * bean.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Keeps the caller's list rather than a copy, so later changes to that list are visible
         * here too.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One job posting; static nested, so it is built on its own and has no link to the
         * DataBean that lists it.
         */
        public static class RecordsBean {

            /**
             * These text fields are stored as given with no parsing or formatting; updateTime, for
             * one, is whatever String was set and is never read as a date.
             */
            private String workArdessName;
            private String jobPosition;
            private String jobAddress;

            private String educationJobName;
            private String workJobLifeName;
            private String fullPayStartName;
            private String fullPayEndName;
            private String enterName;
            private String enterNatureName;
            private String enterIndustryName;
            private String enterNumberName;
            private String enterLogo;
            private String compSincerity;
            private String enterGrade;
            private String enterHrName;
            private String enterHrPosition;
            private String updateTime;
            /**
             * boleInfo is a single nested object and is null when never set.
             */
            private BoleInfoDate boleInfo;

            /**
             * workDistance is an int, so only whole values fit; any fraction must be dropped
             * before setWorkDistance.
             */
            private int workDistance;

            /**
             * numberJob is a long while numberJobFish is an int, so they hold different ranges:
             * numberJobFish tops out at 2,147,483,647.
             */
            private long numberJob;

            private int numberJobFish;

            public int getWorkDistance() {
                return workDistance;
            }

            public void setWorkDistance(int workDistance) {
                this.workDistance = workDistance;
            }

            /**1企业工作未验证，2企业工作已验证*/
            private int enterAuth;

            /**津贴返佣 1无返佣，2有返佣*/
            private int prestoreCommision;
            /**补贴金额*/
            private String appendCommission;
            /**企业HR头像*/
            private String enterHrImage;
            /**仟金顶编号*/
            private String jobWanfedId;
            /**内部 1，外部 2*/
            private int jobAttribute;
            /**招聘类型*/
            private int jobType;
            /**
             * hrImage and enterHrImage are separate fields; setting one leaves the other as it
             * was.
             */
            private String hrImage;
            /**
             * publishSource takes any int; no set of allowed values is enforced here.
             */
            private int publishSource;

            /**
             * 佣金   天数*/
            private int backType;
            /**
             * backCycle and commission are set independently of backType, and commission is a
             * String, so any arithmetic on it needs parsing first.
             */
            private int backCycle;
            private String commission;

            public String getJobAddress() {
                return jobAddress;
            }

            public void setJobAddress(String jobAddress) {
                this.jobAddress = jobAddress;
            }

            public int getPublishSource() {
                return publishSource;
            }

            public void setPublishSource(int publishSource) {
                this.publishSource = publishSource;
            }

            public int getEnterAuth() {
                return enterAuth;
            }

            /**
             * Stores any int, not only the codes documented on enterAuth; an unexpected value
             * passes through unchanged.
             */
            public void setEnterAuth(int enterAuth) {
                this.enterAuth = enterAuth;
            }

            public int getBackType() {
                return backType;
            }

            public void setBackType(int backType) {
                this.backType = backType;
            }

            public int getBackCycle() {
                return backCycle;
            }

            public void setBackCycle(int backCycle) {
                this.backCycle = backCycle;
            }

            public int getJobType() {
                return jobType;
            }

            /**
             * Stores any int as jobType with no range check.
             */
            public void setJobType(int jobType) {
                this.jobType = jobType;
            }

            public String getHrImage() {
                return hrImage;
            }

            public void setHrImage(String hrImage) {
                this.hrImage = hrImage;
            }

            public int getPrestoreCommision() {
                return prestoreCommision;
            }

            /**
             * As with enterAuth, any int is accepted here, not only the two documented codes.
             */
            public void setPrestoreCommision(int prestoreCommision) {
                this.prestoreCommision = prestoreCommision;
            }

            public String getAppendCommission() {
                return appendCommission;
            }

            /**
             * appendCommission is kept as text, so an amount such as "12.50" stays exactly as set
             * and is never rounded or reformatted.
             */
            public void setAppendCommission(String appendCommission) {
                this.appendCommission = appendCommission;
            }

            public String getEnterHrImage() {
                return enterHrImage;
            }

            public void setEnterHrImage(String enterHrImage) {
                this.enterHrImage = enterHrImage;
            }

            public String getJobWanfedId() {
                return jobWanfedId;
            }

            public void setJobWanfedId(String jobWanfedId) {
                this.jobWanfedId = jobWanfedId;
            }

            public int getJobAttribute() {
                return jobAttribute;
            }

            public void setJobAttribute(int jobAttribute) {
                this.jobAttribute = jobAttribute;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public long getNumberJob() {
                return numberJob;
            }

            /**
             * Accepts the full long range, unlike setNumberJobFish below, which takes an int.
             */
            public void setNumberJob(long numberJob) {
                this.numberJob = numberJob;
            }

            public int getNumberJobFish() {
                return numberJobFish;
            }

            public void setNumberJobFish(int numberJobFish) {
                this.numberJobFish = numberJobFish;
            }

            public String getJobPosition() {
                return jobPosition;
            }

            public void setJobPosition(String jobPosition) {
                this.jobPosition = jobPosition;
            }

            public String getFullPayStartName() {
                return fullPayStartName;
            }

            public void setFullPayStartName(String fullPayStartName) {
                this.fullPayStartName = fullPayStartName;
            }

            public String getFullPayEndName() {
                return fullPayEndName;
            }

            public void setFullPayEndName(String fullPayEndName) {
                this.fullPayEndName = fullPayEndName;
            }

            public String getEducationJobName() {
                return educationJobName;
            }

            public void setEducationJobName(String educationJobName) {
                this.educationJobName = educationJobName;
            }

            public String getWorkJobLifeName() {
                return workJobLifeName;
            }

            public void setWorkJobLifeName(String workJobLifeName) {
                this.workJobLifeName = workJobLifeName;
            }

            public String getWorkArdessName() {
                return workArdessName;
            }

            public void setWorkArdessName(String workArdessName) {
                this.workArdessName = workArdessName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getEnterName() {
                return enterName;
            }

            public void setEnterName(String enterName) {
                this.enterName = enterName;
            }

            public String getEnterNatureName() {
                return enterNatureName;
            }

            public void setEnterNatureName(String enterNatureName) {
                this.enterNatureName = enterNatureName;
            }

            public String getEnterIndustryName() {
                return enterIndustryName;
            }

            public void setEnterIndustryName(String enterIndustryName) {
                this.enterIndustryName = enterIndustryName;
            }

            public String getEnterNumberName() {
                return enterNumberName;
            }

            public void setEnterNumberName(String enterNumberName) {
                this.enterNumberName = enterNumberName;
            }

            public String getEnterLogo() {
                return enterLogo;
            }

            public void setEnterLogo(String enterLogo) {
                this.enterLogo = enterLogo;
            }

            public String getCompSincerity() {
                return compSincerity;
            }

            public void setCompSincerity(String compSincerity) {
                this.compSincerity = compSincerity;
            }

            public String getEnterGrade() {
                return enterGrade;
            }

            public void setEnterGrade(String enterGrade) {
                this.enterGrade = enterGrade;
            }

            public String getEnterHrName() {
                return enterHrName;
            }

            public void setEnterHrName(String enterHrName) {
                this.enterHrName = enterHrName;
            }

            public String getEnterHrPosition() {
                return enterHrPosition;
            }

            public void setEnterHrPosition(String enterHrPosition) {
                this.enterHrPosition = enterHrPosition;
            }

            public BoleInfoDate getBoleInfo() {
                return boleInfo;
            }

            /**
             * Stores the reference given, null included; later edits to that object show through
             * getBoleInfo.
             */
            public void setBoleInfo(BoleInfoDate boleInfo) {
                this.boleInfo = boleInfo;
            }

            /**
             * Of the classes in this response only this one declares Serializable, and its fields
             * are all String or int, so an instance can be written with Java serialization on its
             * own; with no serialVersionUID declared, the runtime derives one from the class
             * structure, so adding or removing a field stops instances written before from being
             * read back.
             */
            public static class BoleInfoDate implements Serializable{

                /**
                 * This humanId is a separate field from the top-level JobRes humanId; nothing here
                 * keeps the two in step.
                 */
                private String humanId;
                /**
                 * The three position strings are independent; any of them may be null when not
                 * set.
                 */
                private String positionOne;
                private String positionTwo;
                private String positionThree;
                /**
                 * These counters and values are plain ints stored without range checks, so a
                 * negative count is kept if one is set.
                 */
                private int fansNumber;
                private int followNumber;
                private int recommendNumber;
                private int boleGrade;
                private int follow;
                private int find;
                private String boleName;
                private String boleId;
                private String boleAvatar;
                /**
                 * Separate from the posting's own updateTime in RecordsBean; each is set on its
                 * own.
                 */
                private String updateTime;

                public String getHumanId() {
                    return humanId;
                }

                public void setHumanId(String humanId) {
                    this.humanId = humanId;
                }

                public String getPositionOne() {
                    return positionOne;
                }

                public void setPositionOne(String positionOne) {
                    this.positionOne = positionOne;
                }

                public String getPositionTwo() {
                    return positionTwo;
                }

                public void setPositionTwo(String positionTwo) {
                    this.positionTwo = positionTwo;
                }

                public String getPositionThree() {
                    return positionThree;
                }

                public void setPositionThree(String positionThree) {
                    this.positionThree = positionThree;
                }

                public int getFansNumber() {
                    return fansNumber;
                }

                public void setFansNumber(int fansNumber) {
                    this.fansNumber = fansNumber;
                }

                public int getFollowNumber() {
                    return followNumber;
                }

                public void setFollowNumber(int followNumber) {
                    this.followNumber = followNumber;
                }

                public int getRecommendNumber() {
                    return recommendNumber;
                }

                public void setRecommendNumber(int recommendNumber) {
                    this.recommendNumber = recommendNumber;
                }

                public int getBoleGrade() {
                    return boleGrade;
                }

                public void setBoleGrade(int boleGrade) {
                    this.boleGrade = boleGrade;
                }

                public int getFollow() {
                    return follow;
                }

                public void setFollow(int follow) {
                    this.follow = follow;
                }

                public int getFind() {
                    return find;
                }

                public void setFind(int find) {
                    this.find = find;
                }

                public String getBoleName() {
                    return boleName;
                }

                public void setBoleName(String boleName) {
                    this.boleName = boleName;
                }

                public String getBoleId() {
                    return boleId;
                }

                public void setBoleId(String boleId) {
                    this.boleId = boleId;
                }

                public String getBoleAvatar() {
                    return boleAvatar;
                }

                public void setBoleAvatar(String boleAvatar) {
                    this.boleAvatar = boleAvatar;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }
            }
        }
    }
}
