/*
 * Forwards saving and loading of Word lists to the shared GaGaDBManager, with no owner id on
 * either call.
 */
package com.solravio.ralnevex.base.sys.db;

import com.solravio.ralnevex.base.sys.pojo.Word;

import java.util.List;

public class WordDao {

	public GaGaDBManager dbManager = null;

	public WordDao() {
		dbManager = GaGaDBManager.getInstance();
	}

	public void saveWord(List<Word> mWordList) {
		dbManager.saveWork(mWordList);
	}

	public List<Word> getWord() {
		return dbManager.getWord();
	}

}
