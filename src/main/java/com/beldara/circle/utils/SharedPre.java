/*
 * Reads and writes values in the private "setting" SharedPreferences file, looked up anew on each
 * call. Writes go through setString and setInt, committed synchronously, and each getter reads one
 * fixed key, returning an empty string when it is absent unless another default is given, as in
 * getareaID and getbalancemoney. Setters and getters only meet through matching key strings, so a
 * key spelled differently on either side reads as the default with no error. clear wipes the same
 * file through a caller-supplied context, and none of this touches the file used by
 * PreferenceUtils.
 */
package com.beldara.circle.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.beldara.circle.app.BoleCircleApp;

/**
 * Holds no state of its own; every call reopens the file by name, so a value written by one method
 * is read back by another only when the key strings match exactly, case included.
 */
public class SharedPre {
    /**
     * 设置字符串型的值
     *
     * @param key   值的key
     * @param value 要存放的值
     */
    @SuppressLint("ApplySharedPref")
    public static void setString(String key, String value) {
        // Android caches SharedPreferences per file name within a process, so repeating this
        // lookup on each call returns the same instance and all methods here share one in-memory
        // map.
        SharedPreferences settings = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        // commit() writes to disk synchronously on the calling thread, which is what the
        // ApplySharedPref suppression covers; its boolean result is dropped, so callers cannot
        // learn whether the write reached storage.
        editor.commit();
    }

    /**
     * 设置整数型的值
     *
     * @param key   值的key
     * @param value 要存放的值
     */
    @SuppressLint("ApplySharedPref")
    public static void setInt(String key, int value) {
        SharedPreferences settings = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        // Values written here must be read with getInt, as getenterCredit and getIsVoucher do; a
        // string getter on an int key throws ClassCastException.
        editor.commit();
    }

    /**
     * 清除所有SP中的数据
     *
     * @param context 上下文
     */
    @SuppressLint("ApplySharedPref")
    public static void clear(Context context) {
        // Takes a caller's context rather than the application instance, but the file name is the
        // same, so it removes every value the getters below read, token and ids included, in one
        // commit.
        SharedPreferences settings = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 获取token
     */
    public static String getToken() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Returns "" rather than null when nothing is stored, so callers should test for
        // emptiness; the same holds for every string getter below that shows no other default.
        return sp.getString("token", "");
    }

    /**
     * 获取humanId
     */
    public static String getHumanId() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The key must be written by setString with the identical spelling; a mismatch reads as
        // empty rather than raising an error.
        return sp.getString("humanId", "");
    }

    /**
     * 获取baseTokenInfo
     */
    public static String getBaseTokenInfo() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // baseTokenInfo comes back as a raw string; any structure inside it is left for the caller
        // to parse.
        return sp.getString("baseTokenInfo", "");
    }

    /**
     * 获取humanPhone
     */
    public static String getHumanPhone() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("humanPhone", "");
    }

    /**
     * 获取humanName
     */
    public static String gethumanName() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The method name starts with a lower-case h, but the key is "humanName"; only the key
        // string decides which value is read.
        return sp.getString("humanName", "");
    }

    /**
     * 获取enterId
     */
    public static String getEnterId() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Reads "enterId"; getgetEnterId further down reads the separate key "getEnterId", so a
        // value saved under one is not visible through the other.
        return sp.getString("enterId", "");
    }

/**
     * 获取walletId
     */
    public static String getWalletID() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The method is spelled getWalletID but the key is "walletId" with a lower-case d; writers
        // must use the key spelling.
        return sp.getString("walletId", "");
    }

/**
     * 获取industryid   招聘的时候用到
     */
    public static String getindustryid() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Ids such as this one are kept as strings even when numeric, so callers convert them and
        // must handle the empty default.
        return sp.getString("industryid", "");
    }

/**
     * 获取functionId   招聘的时候用到
     */
    public static String getfunctionId() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("functionId", "");
    }


/**
     * 获取EducationRecruitId   全名对点的学历id
     */
    public static String getEducationRecruitId() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Key case is significant: "EducationRecruitId" and the "EducationName" key read by
        // getEducationName both start with a capital letter, unlike most keys here.
        return sp.getString("EducationRecruitId", "");
    }
/**
     * 获取getworkingLifeRecruitId   全名对点工作年限id
     */
    public static String getworkingLifeRecruitId() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("workingLifeRecruitId", "");
    }

/**
     * 获取jobDescribe   招聘的时候用到
     */
    public static String getjobDescribe() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("jobDescribe", "");
    }

/**
     * 获取helpWanfedNumber   招聘的时候用到
     */
    public static String gethelpWanfedNumber() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Counts such as this are stored as strings, so a caller doing arithmetic must parse them
        // and treat "" as no value.
        return sp.getString("helpWanfedNumber", "");
    }

/**
     * 获取helpWanfedMoery   招聘的时候用到
     */
    public static String gethelpWanfedMoery() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The key spelling "helpWanfedMoery" has to be reproduced exactly by the writer; any other
        // spelling leaves this getter at its empty default.
        return sp.getString("helpWanfedMoery", "");
    }

/**
     * 获取workArrivalEndUrgent   到岗支付招聘的时候用到
     */
    public static String getworkArrivalEndUrgent() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("workArrivalEndUrgent", "");
    }

/**
     * 获取educationJobUrgent   入职支付招聘的时候用到
     */
    public static String geteducationJobUrgent() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // workArrivalEndUrgent, educationJobUrgent and workJobLifeUrgent are three separate keys;
        // saving one does not fill the others.
        return sp.getString("educationJobUrgent", "");
    }

/**
     * 获取workJobLifeUrgent   转正支付招聘的时候用到
     */
    public static String getworkJobLifeUrgent() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("workJobLifeUrgent", "");
    }

/**
     * 获取industryHuntingtid   猎人的时候用到
     */
    public static String getindustryHuntingtid() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The key ends in "tid", not "id", matching the method name getindustryHuntingtid rather
        // than the pattern of getfunctionHuntingId below.
        return sp.getString("industryHuntingtid", "");
    }

/**
     * 获取functionHuntingId   猎人的时候用到
     */
    public static String getfunctionHuntingId() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("functionHuntingId", "");
    }

/**
     * 获取huntingNumber   猎人的时候用到
     */
    public static String gethuntingNumber() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("huntingNumber", "");
    }

/**
     * 获取educationJobhuntingId   猎人的时候用到
     */
    public static String geteducationJobhuntingId() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("educationJobhuntingId", "");
    }

/**
     * 获取workingLifehuntingId  工作年限 猎人的时候用到
     */
    public static String getworkingLifehuntingId() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("workingLifehuntingId", "");
    }

/**
     * 获取pipeiJobWanfedId  岗位职责匹配获取 招聘的时候用到
     */
    public static String getpipeiJobWanfedId() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("pipeiJobWanfedId", "");
    }

/**
     * 获取workArdessDe  工作地址选择  招聘的时候用到
     */
    public static String getworkArdessDed() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The method name ends in "Ded" but the key is "workArdessDe", so code writing this value
        // must use the key as spelled here.
        return sp.getString("workArdessDe", "");
    }

/**
     * 获取workArdessX  工作地址选择  X坐标获取 招聘的时候用到
     */
    public static String getworkArdessX() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Coordinates are stored as text; getworkArdessX and getworkArdessY return "" until set,
        // which a numeric parse would reject.
        return sp.getString("workArdessX", "");
    }

/**
     * 获取workArdessY  工作地址选择  Y坐标获取 招聘的时候用到
     */
    public static String getworkArdessY() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("workArdessY", "");
    }

/**
     * 获取name  工作地址名称  招聘的时候用到
     */
    public static String getname() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The key is the bare word "name", so any setString call using "name" as its key
        // overwrites the value returned here.
        return sp.getString("name", "");
    }

/**
     * 获取EducationName  学历名称
     */
    public static String getEducationName() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("EducationName", "");
    }

/**
     * 获取workinglifeName  工作年限名称
     */
    public static String getworkinglifeName() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // "workinglifeName" uses a lower-case l, unlike the workingLife prefix in
        // getworkingLifeRecruitId; the two spellings are different keys.
        return sp.getString("workinglifeName", "");
    }

/**
     * 获取skillListBean 全名对点获取技能 招聘的时候用到
     */
    public static String getskillListBean() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Despite the Bean suffix the value is a plain string; any list or object form has to be
        // encoded by the writer and decoded by the caller.
        return sp.getString("skillListBean", "");
    }

/**
     * 获取areaID               招聘调拨  定价
     */
    public static String getareaID() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Unlike most getters this falls back to the fixed string "610113" instead of "", so
        // callers receive that value until an area id is saved.
        return sp.getString("areaID", "610113");
    }

/**
     * 全名配 职位id
     */
    public static String getjipinxinzuIdstart() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("jipinxinzuIdstart", "");
    }

/**
     * 急聘配(急聘) id
     */
    public static String getUrgentIdstart() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("UrgentIdstart", "");
    }
/**
     * 猎人 id
     */
    public static String getHuntingIdstart() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("HuntingIdstart", "");
    }

    public static String gettitlId() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Getters from here down to getcommission have no doc comment; each reads exactly the key
        // its name shows after get.
        return sp.getString("titlId", "");
    }

    public static String gethunting() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("hunting", "");
    }

    public static String getwanted() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("wanted", "");
    }

    public static String getcommission() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("commission", "");
    }

    public static String getstateee() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Reads the same "state" key as getstate below, so the two methods return the same value
        // in every case.
        return sp.getString("state", "");
    }

/**
     * 招聘全名配状态
     */
    public static String getstate() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("state", "");
    }
/**
     * 招聘返回的部门id
     */
    public static String getenterPerId() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("enterPerId", "");
    }
/**
     * 招聘优势 填写的全名配学历开始的
     */
    public static String getfullPayStartrecurit() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("fullPayStartrecurit", "");
    }
/**
     * 招聘优势 填写的全名配学历结束的
     */
    public static String getfullPayEndrecurit() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Start and end values are separate keys, fullPayStartrecurit and fullPayEndrecurit; any
        // range check between them is left to the caller.
        return sp.getString("fullPayEndrecurit", "");
    }
/**
     * 上次全名配选择的ID jobWanfedIdbole
     */
    public static String getjobWanfedIdbole() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("jobWanfedIdbole", "");
    }
/**
     * 学历进行配
     */
    public static String geturgentLeaningId() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("urgentLeaningId", "");
    }
/**
     * 猎人学历进行配
     */
    public static String gethuntingxueliID() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("huntingxueliID", "");
    }
/**
     * 猎工作年限进行配
     */
    public static String getworkJobLifeId() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("workJobLifeId", "");
    }
/**
     * 招聘需不需要面试
     */
    public static String getxuyaomianshi() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The value is kept as a string, not a boolean, so callers compare text and treat "" as
        // not set.
        return sp.getString("xuyaomianshi", "");
    }
/**
     * 获取commissioncc
     */
    public static String getcommissioncc() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // commissioncc is a different key from the "commission" read by getcommission above.
        return sp.getString("commissioncc", "");
    }


    /**
     * 获取avata
     */
    public static String getAvata() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The key is spelled "avata", matching the method name.
        return sp.getString("avata", "");
    }
/**
     * 获取Balance  钱包
     */
    public static String getBalance() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Reads "Balance" with a capital B; getbalancemoney below reads the separate key
        // "balancemoney" and has its own default.
        return sp.getString("Balance", "");
    }

/**
     * 获取Memberrole
     */
    public static String getMemberrole() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("Memberrole", "");
    }
/**
     * 获取getEnterId
     */
    public static String getgetEnterId() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The method name repeats get because the key itself is "getEnterId"; getEnterId reads the
        // separate "enterId" key.
        return sp.getString("getEnterId", "");
    }
/**
     * 获取nameAuthentcccc  短信验证码
     */
    public static String getNameAuthentcccc() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("nameAuthentcccc", "");
    }


/**
     * 获取balancemoney  余额
     */
    public static String getbalancemoney() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Defaults to "0.00" rather than "", so a display shows a zero amount before any balance
        // is saved.
        return sp.getString("balancemoney", "0.00");
    }
/**
     * 获取membershipactiviies  会员VIP中活跃度
     */
    public static String getmembershipactiviies() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("membershipactiviies", "");
    }
/**
     * 获取enterRolevipjiaose  会员VIP中角色
     */
    public static String getenterRolevipjiaose() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("enterRolevipjiaose", "");
    }
/**
     * 是否入职过
     */
    public static String getisFirst() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // isFirst is stored as a string, not a boolean; callers get "" until something is saved
        // and must compare the text.
        return sp.getString("isFirst", "");
    }

/**
     * 招聘规则
     */
    public static String getrecruitmentrules() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("recruitmentrules", "");
    }
/**
     * 招聘条件 全名层处存储
     */
    public static String getrecruitmens() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("recruitmens", "");
    }

/**
     * 获取jobAttributecc  招聘获取
     */
    public static String getjobAttributecc() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("jobAttributecc", "");
    }
/**
     * 获取qianmm  钱包中签名
     */
    public static String getQianmm() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getString("qianmm", "");
    }
/**
     * 获取总佣金
     */
    public static String getTotalCommission() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // The stored key is "totalCommission" with a lower-case t, while the method name
        // capitalises it.
        return sp.getString("totalCommission", "");
    }

/**
     * 获取getenterCredit
     */
    public static int getenterCredit() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Read with getInt, so the value must have been saved with setInt; a string under
        // "enterCredit" makes this throw ClassCastException. A missing key gives 0.
        return sp.getInt("enterCredit", 0);
    }
/**
     * 获取getIsVoucher  是否有代金券
     */
    public static int getIsVoucher() {
        SharedPreferences sp = BoleCircleApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
        // Same int rule as getenterCredit; the key is "isVoucher", and 0 comes back when nothing
        // was saved, which callers cannot tell apart from a stored 0.
        return sp.getInt("isVoucher", 0);
    }

}
