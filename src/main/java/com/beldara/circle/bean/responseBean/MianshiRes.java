/*
 * Holds one paged response as a plain mutable object: the same envelope fields as the other
 * response classes wrap a DataBean whose records list holds RecordsBean entries. Each field has a
 * get/set pair that stores or returns the value as given, so nothing here computes, checks or
 * normalises the paging numbers or the records. The nested classes are static, so each can be
 * built without an enclosing instance.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

public class MianshiRes {

   private String msg;
   private int state;
   private String isNot;
   private String humanId;
   private String nameAuthent;
   /**
    * enterCondition and isRelated are typed Object and hold whatever runtime type was set, so
    * check the type before casting.
    */
   private Object enterCondition;
   private String isPrimaryAccount;
   private Object isRelated;
   /**
    * data stays null until setData is called, so callers reading records must check getData()
    * first.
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

   public DataBean getData() {
      return data;
   }

   public void setData(DataBean data) {
      this.data = data;
   }

   public static class DataBean {

      /**
       * total, size, pages and current are independent ints that read 0 when unset, and none is
       * derived from another. For example, total 45 with size 10 does not make pages 5 here: pages
       * keeps whatever value was set, and current is not checked against pages.
       */
      private int total;
      private int size;
      private int pages;
      private int current;
      /**
       * records starts as null rather than an empty list, and its length is not tied to size.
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
       * Returns the stored list itself, so edits made through it change this DataBean's contents.
       */
      public List<RecordsBean> getRecords() {
         return records;
      }

      /**
       * Keeps the caller's list reference without copying.
       */
      public void setRecords(List<RecordsBean> records) {
         this.records = records;
      }

      /**
       * RecordsBean is a flat row of Strings and ints with no link back to the DataBean that lists
       * it. Its status and type ints read 0 when unset and have no range check.
       */
      public static class RecordsBean {

         private int status;
         /**
          * recommendId and boleHelpId appear here but not in ManMianshiRes.DataBean, which
          * otherwise shares many field names with this class, such as boleName, enterName and
          * jobWanfedId. The two are separate types, and nothing here converts one into the other.
          */
         private String recommendId;
         private int type;
         private String boleHumanId;
         private String boleHelpId;
         private String boleImage;
         private String boleName;
         private int boleRecomNum;
         private String educationJobName;
         private String enterName;
         private String fullPayEndName;
         private String fullPayStartName;
         private String jobPosition;
         private String jobWanfedId;
         /**
          * updateTime is stored as an unparsed String.
          */
         private String updateTime;
         private String workArdessName;
         private String workJobLifeName;

         public int getType() {
            return type;
         }

         public void setType(int type) {
            this.type = type;
         }

         public String getRecommendId() {
            return recommendId;
         }

         public void setRecommendId(String recommendId) {
            this.recommendId = recommendId;
         }

         public int getStatus() {
            return status;
         }

         public void setStatus(int status) {
            this.status = status;
         }

         public String getBoleHumanId() {
            return boleHumanId;
         }

         public void setBoleHumanId(String boleHumanId) {
            this.boleHumanId = boleHumanId;
         }

         public String getBoleHelpId() {
            return boleHelpId;
         }

         public void setBoleHelpId(String boleHelpId) {
            this.boleHelpId = boleHelpId;
         }

         public String getBoleImage() {
            return boleImage;
         }

         public void setBoleImage(String boleImage) {
            this.boleImage = boleImage;
         }

         public String getBoleName() {
            return boleName;
         }

         public void setBoleName(String boleName) {
            this.boleName = boleName;
         }

         public int getBoleRecomNum() {
            return boleRecomNum;
         }

         public void setBoleRecomNum(int boleRecomNum) {
            this.boleRecomNum = boleRecomNum;
         }

         public String getEducationJobName() {
            return educationJobName;
         }

         public void setEducationJobName(String educationJobName) {
            this.educationJobName = educationJobName;
         }

         public String getEnterName() {
            return enterName;
         }

         public void setEnterName(String enterName) {
            this.enterName = enterName;
         }

         public String getFullPayEndName() {
            return fullPayEndName;
         }

         public void setFullPayEndName(String fullPayEndName) {
            this.fullPayEndName = fullPayEndName;
         }

         public String getFullPayStartName() {
            return fullPayStartName;
         }

         public void setFullPayStartName(String fullPayStartName) {
            this.fullPayStartName = fullPayStartName;
         }

         public String getJobPosition() {
            return jobPosition;
         }

         public void setJobPosition(String jobPosition) {
            this.jobPosition = jobPosition;
         }

         public String getJobWanfedId() {
            return jobWanfedId;
         }

         public void setJobWanfedId(String jobWanfedId) {
            this.jobWanfedId = jobWanfedId;
         }

         public String getUpdateTime() {
            return updateTime;
         }

         public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
         }

         public String getWorkArdessName() {
            return workArdessName;
         }

         public void setWorkArdessName(String workArdessName) {
            this.workArdessName = workArdessName;
         }

         public String getWorkJobLifeName() {
            return workJobLifeName;
         }

         public void setWorkJobLifeName(String workJobLifeName) {
            this.workJobLifeName = workJobLifeName;
         }
      }
   }
}
