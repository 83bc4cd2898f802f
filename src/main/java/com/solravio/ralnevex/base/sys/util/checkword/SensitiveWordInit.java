/*
 * Builds an in-memory lookup tree of sensitive words so that text can be checked one character at
 * a time. getWordsByScene loads every word from WordDao and keeps those that belong to the
 * requested scene. buildSensitiveWordMap turns that set into nested HashMaps keyed by Character,
 * where each node also holds an "isEnd" flag. initKeyWord runs the two steps in that order and
 * returns the tree, which is stored in the public field sensitiveWordMap and replaced on each
 * build.
 */
package com.solravio.ralnevex.base.sys.util.checkword;

import com.solravio.ralnevex.base.sys.db.WordDao;
import com.solravio.ralnevex.base.sys.pojo.Word;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SensitiveWordInit {

    /**
     * 敏感词库
     */
    public HashMap sensitiveWordMap;

    public String ENCODING = "GBK";


    /**
     * 按场景获取敏感词，场景为 "-1" 时返回全部敏感词
     */
    public static Set<String> getWordsByScene( String scene) throws Exception {
        WordDao wordDao = new WordDao();
        Set<String> set = new HashSet<>();
        // Words are collected into a Set, so a word stored more than once, or listed under several
        // scenes, appears only once.
        for (Word word : wordDao.getWord()) {
            if ("-1".equals(scene)) {
                set.add(word.getWord());
            } else {
                // The scene must equal one of the elements of getUses() exactly, using equals;
                // partial or case-insensitive matches are not counted.
                if (Arrays.asList(word.getUses()).contains(scene)) {
                    set.add(word.getWord());
                }
            }
        }
        return set;
    }

    /**
     * 初始化敏感词库Map
     *
     * @param keyWordSet 敏感词库
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void buildSensitiveWordMap(Set<String> keyWordSet) {
        //初始化敏感词容器，减少扩容操作
        sensitiveWordMap = new HashMap(keyWordSet.size());
        String key;
        Map nowMap;
        Map<String, String> newWorMap;
        //迭代keyWordSet
        Iterator<String> iterator = keyWordSet.iterator();
        while (iterator.hasNext()) {
            key = iterator.next();
            // Each word restarts at the root, so words with a shared prefix share nodes; for
            // example, "ab" and "ac" both go through the same 'a' node.
            nowMap = sensitiveWordMap;
            for (int i = 0; i < key.length(); i++) {
                //转换成char型
                char keyChar = key.charAt(i);
                //获取
                Object wordMap = nowMap.get(keyChar);
                //如果存在该key，直接赋值
                if (wordMap != null) {
                    // An existing node is reused as it is, so an "isEnd" of "1" already set by a
                    // shorter word survives when a longer word is added through it.
                    nowMap = (Map) wordMap;
                } else {
                    //不存在则，则构建一个map，同时将isEnd设置为0，因为他不是最后一个
                    newWorMap = new HashMap<>();
                    //不是最后一个
                    newWorMap.put("isEnd", "0");
                    // Child keys are boxed Character values, while the flag key is the String
                    // "isEnd", so a lookup must pass a char and never a one-letter String.
                    nowMap.put(keyChar, newWorMap);
                    nowMap = newWorMap;
                }
                // On the last character the node is marked "1", even if it was created earlier as
                // "0". For "ab" then "abc", 'b' ends as "1" and 'c' as "1". An empty word never
                // enters the loop, so it adds nothing.
                if (i == key.length() - 1) {
                    //最后一个
                    nowMap.put("isEnd", "1");
                }
            }
        }
    }

    /**
     * 初始化
     */
    public Map initKeyWord(String scene) {
        // If loading fails, the stack trace is printed and building is skipped. The returned field
        // is then null before any successful build, or the previous tree from an earlier build.
        try {
            //读取敏感词库
            Set<String> keyWordSet = getWordsByScene(scene);
            //将敏感词库加入到HashMap中
            buildSensitiveWordMap(keyWordSet);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sensitiveWordMap;
    }

}
