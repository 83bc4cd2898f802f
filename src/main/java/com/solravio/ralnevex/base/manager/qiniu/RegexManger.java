/*
 * Supplies phone and email validation patterns. They come from a RegexMsg parsed from JSON stored
 * locally under QiNiuManager.INSTANCE.getAppRegexUrl(). When a stored pattern is missing or empty,
 * the getter returns a built-in pattern and clears the singleton, so the next getInstance() parses
 * storage again.
 */
package com.solravio.ralnevex.base.manager.qiniu;

import com.solravio.ralnevex.base.manager.qiniu.model.RegexMsg;
import com.solravio.ralnevex.base.sys.data.local.mmkv.LocalDataHelper;
import com.solravio.ralnevex.base.sys.util.L;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.base.utils.StringUtils;

/**
 * 正则匹配处理
 * 本地处理失败备份正则
 * 手机号
 *
 */
public class RegexManger {
    private static RegexManger regexManger=null;
    private RegexMsg regexMsg=null;
    public static synchronized RegexManger getInstance(){
        if(regexManger==null){
            try {
                // Assigned before parsing, so an exception leaves an instance with a null
                // regexMsg, and every getter then returns its default.
                regexManger=new RegexManger();
                String s = LocalDataHelper.INSTANCE.decodeString(QiNiuManager.INSTANCE.getAppRegexUrl());
                if (!StringUtils.isEmpty(s)) {
                    regexManger.regexMsg = GsonUtils.fromJson(s, RegexMsg.class);
                }
            }catch (Exception e){
                L.e("-----七牛存储正则处理异常",e.getMessage());
            }
        }
        return regexManger;
    }

    public String getChinesPhoneRegex(){
        if(regexMsg!=null&&regexMsg.getMobileNumber()!=null
                    &&!StringUtils.isEmpty(regexMsg.getMobileNumber().getChineseMobileRegular())){
                return regexMsg.getMobileNumber().getChineseMobileRegular();
        }else{
            regexManger=null;
        }
        // Default: 11 digits, a 1, then a digit from 3 to 9, then nine more digits; 13812345678
        // matches, 12812345678 does not.
        return "^[1][3-9]\\d{9}$";
    }

    public String getForeignPhoneRegex(){
        if(regexMsg!=null&&regexMsg.getMobileNumber()!=null
                &&!StringUtils.isEmpty(regexMsg.getMobileNumber().getForeignMobileRegular())){
            return regexMsg.getMobileNumber().getForeignMobileRegular();
        }else{
            regexManger=null;
        }
        // Default: 5 to 13 digits and nothing else, so 12345 matches while 1234 and +12345 do not.
        return   "^[\\d]{5,13}$";
    }

    public String getEmailRegex(){
        if(regexMsg!=null&& !StringUtils.isEmpty(regexMsg.getEmailRegular())){
            return regexMsg.getEmailRegular();
        }else{
            regexManger=null;
        }
        return "^[a-zA-Z0-9.!#$%&'*+\\/=:?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)+$";
    }
}
