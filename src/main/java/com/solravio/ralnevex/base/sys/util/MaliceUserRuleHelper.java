/*
 * Lazily created singleton that caches the rule returned by Util.maliceUserRule on the first
 * getMaliceUserRule call and returns that same object afterwards; a null result is fetched again
 * on the next call.
 */
package com.solravio.ralnevex.base.sys.util;

import com.solravio.ralnevex.base.sys.pojo.MaliceUserRule;

public class MaliceUserRuleHelper {

    public MaliceUserRule maliceUserRule = null;

    public static MaliceUserRuleHelper instance;

    public static synchronized MaliceUserRuleHelper getInstance() {

        if (instance == null) {
            instance = new MaliceUserRuleHelper();
        }
        return instance;
    }

    // 传入的规则不会被保存
    public void setMaliceUserRule(MaliceUserRule maliceUserRule) {
    }

    public MaliceUserRule getMaliceUserRule() {
        if (this.maliceUserRule == null) {
            this.maliceUserRule = Util.maliceUserRule();
        }
        return maliceUserRule;
    }
}
