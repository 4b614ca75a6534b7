/*
 * Holds one paged response as a plain mutable object: an envelope of String and int fields wraps a
 * Data object whose records list holds Records rows. Unlike the other response classes, its
 * enterCondition and isRelated are typed String rather than Object, and it adds username. Data and
 * Records are inner, non-static classes, so each instance holds a hidden reference to an enclosing
 * instance and must be created through one, as in outer.new Data(). Every member is a get/set pair
 * with no checks or derived values.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

public class MyExBole {
  private String msg;
  private int state;
  private String isNot;
  private String humanId;
  private String nameAuthent;
  /**
   * Typed String, so a value of any other type cannot be stored here, unlike the Object fields of
   * the same name in MianshiRes and MsgCountRes.
   */
  private String enterCondition;
  private String isPrimaryAccount;
  private String isRelated;
  private String username;
  /**
   * data stays null until setData is called.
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

  public void setData(Data data) {
    this.data = data;
  }
  public Data getData() {
    return data;
  }

  /**
   * As a non-static inner class, Data can only be constructed with a MyExBole instance in scope,
   * and it keeps that instance reachable for as long as the Data object is reachable.
   */
  public class Data {
    /**
     * total, size, pages and current are separate ints that read 0 when unset, and none is
     * computed from the others or from the length of records.
     */
    private int total;
    private int size;
    private int pages;
    private int current;
    /**
     * records starts as null, not empty. getRecords returns the stored reference, and setRecords
     * keeps the caller's list without copying.
     */
    private List<Records> records;
    public void setTotal(int total) {
      this.total = total;
    }
    public int getTotal() {
      return total;
    }

    public void setSize(int size) {
      this.size = size;
    }
    public int getSize() {
      return size;
    }

    public void setPages(int pages) {
      this.pages = pages;
    }
    public int getPages() {
      return pages;
    }

    public void setCurrent(int current) {
      this.current = current;
    }
    public int getCurrent() {
      return current;
    }

    public void setRecords(List<Records> records) {
      this.records = records;
    }
    public List<Records> getRecords() {
      return records;
    }

    /**
     * Records is an inner class of Data, so creating one needs a Data instance, which in turn
     * needs a MyExBole instance, as in outer.new Data() followed by data.new Records().
     */
    public class Records {
      private int findId;
      private String humanId;
      private String boleId;
      private String boleAvatar;
      private String boleName;
      private String humanIdentity;
      private int recommendNumber;
      /**
       * positionOne, positionTwo and positionThree are three separate Strings rather than a list,
       * so each can be null on its own.
       */
      private String positionOne;
      private String positionTwo;
      private String positionThree;
      /**
       * findAccept, lookPersonal, boleGrade, percentage and count are ints with no range check.
       * percentage is not limited to 0 through 100, and count is not derived from any other field.
       */
      private int findAccept;
      private String findType;
      private int lookPersonal;
      private int boleGrade;
      private int percentage;
      private int count;
      public void setFindId(int findId) {
        this.findId = findId;
      }
      public int getFindId() {
        return findId;
      }

      public void setHumanId(String humanId) {
        this.humanId = humanId;
      }
      public String getHumanId() {
        return humanId;
      }

      public void setBoleId(String boleId) {
        this.boleId = boleId;
      }
      public String getBoleId() {
        return boleId;
      }

      public void setBoleAvatar(String boleAvatar) {
        this.boleAvatar = boleAvatar;
      }
      public String getBoleAvatar() {
        return boleAvatar;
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

      public void setRecommendNumber(int recommendNumber) {
        this.recommendNumber = recommendNumber;
      }
      public int getRecommendNumber() {
        return recommendNumber;
      }

      public void setPositionOne(String positionOne) {
        this.positionOne = positionOne;
      }
      public String getPositionOne() {
        return positionOne;
      }

      public void setPositionTwo(String positionTwo) {
        this.positionTwo = positionTwo;
      }
      public String getPositionTwo() {
        return positionTwo;
      }

      public void setPositionThree(String positionThree) {
        this.positionThree = positionThree;
      }
      public String getPositionThree() {
        return positionThree;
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

      public void setBoleGrade(int boleGrade) {
        this.boleGrade = boleGrade;
      }
      public int getBoleGrade() {
        return boleGrade;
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
}
