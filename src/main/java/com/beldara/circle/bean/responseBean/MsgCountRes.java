/*
 * Holds a response whose data part is a small set of counters plus one String, wrapped in the same
 * envelope fields as the other response classes. Every member is a plain get/set pair with no
 * logic.
 */
package com.beldara.circle.bean.responseBean;

public class MsgCountRes {

   private String msg;
   private int state;
   private String isNot;
   private String humanId;
   private String nameAuthent;
   /**
    * enterCondition and isRelated are typed Object, so their runtime type depends only on what was
    * set.
    */
   private Object enterCondition;
   private String isPrimaryAccount;
   private Object isRelated;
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

   /**
    * The four counters count, findCount, adviceCount and recomCount are independent ints that read
    * 0 when unset. count is not computed from the others, so it need not equal their sum:
    * findCount 2, adviceCount 3 and recomCount 1 do not make count 6 unless 6 was set.
    */
   public static class DataBean {

      private int count;
      private int findCount;
      private int adviceCount;
      /**
       * phoneName is the only non-numeric field here and reads null when unset.
       */
      private String phoneName;
      private int recomCount;

      public int getAdviceCount() {
         return adviceCount;
      }

      public void setAdviceCount(int adviceCount) {
         this.adviceCount = adviceCount;
      }

      public String getPhoneName() {
         return phoneName;
      }

      public void setPhoneName(String phoneName) {
         this.phoneName = phoneName;
      }

      public int getCount() {
         return count;
      }

      public void setCount(int count) {
         this.count = count;
      }

      public int getFindCount() {
         return findCount;
      }

      public void setFindCount(int findCount) {
         this.findCount = findCount;
      }

      public int getRecomCount() {
         return recomCount;
      }

      public void setRecomCount(int recomCount) {
         this.recomCount = recomCount;
      }
   }
}
