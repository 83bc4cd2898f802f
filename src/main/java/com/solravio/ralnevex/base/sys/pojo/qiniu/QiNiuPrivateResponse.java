package com.solravio.ralnevex.base.sys.pojo.qiniu;

/**
 * 七牛私有空间请求
 */

public class QiNiuPrivateResponse {
}
