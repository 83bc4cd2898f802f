/*
 * Adds no fields or methods, so it carries only what BasePojo defines.
 */
package com.solravio.ralnevex.base.sys.pojo.red;

import com.solravio.ralnevex.data.model.base.BasePojo;

public class OpenHeartRed extends BasePojo {
}
