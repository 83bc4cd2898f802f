package com.solravio.ralnevex.base.sys.common;

/**
 * Base of the screens built around a web page (campaign, help and ad pages). They share the
 * plain screen base: layout from initLayout, wait dialog, back handling and page statistics.
 */
public class BaseWebActivity extends BaseMenuActivity {
}
