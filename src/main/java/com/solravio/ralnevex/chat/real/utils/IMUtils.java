/*
 * Chat helper statics that share no state and can be called in any order. Two methods read the
 * cached common base-data JSON from SharedPreferencesManager to tell whether an active function of
 * a given type is switched on, recording its id in ChattingManager as a side effect. Others turn
 * path strings into Uris and build a short digest label for an IMMessage from string resources.
 * The last loads face definitions by finding one plist in the directory named after each zip under
 * Common.ROOT/face and SAX-parsing each into a caller-supplied map.
 */
package com.solravio.ralnevex.chat.real.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.solravio.ralnevex.base.festival.data.ActiveFuction;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.widget.face.FaceDecodeContentHandler;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.manager.chatting.ChattingManager;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMManager;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONObject;

public class IMUtils {

    public static String getString3(Context context, int resId){
        return context.getResources().getString(resId);
    }

    /**
     * Scans the activeFuction array for the first entry whose activeSwitch is "1" and activeType
     * is "4", stores that entry's activeId in ChattingManager, then returns true. Returns false
     * when the key is missing, the array is empty, nothing matches, or parsing throws (the
     * exception is caught).
     */
    public static boolean chatEffectIsOpen() {
            try {
               JSONObject object = new JSONObject(SharedPreferencesManager.getInstance().getCommonGaGaBaseData());
                if(object.has("activeFuction")){
                    JSONArray data = object.getJSONArray("activeFuction");
                    if(data != null && data.length() > 0){
                        // The array is read again as a string and mapped to ActiveFuction beans by
                        // Gson; the JSONArray above only serves the non-empty check.
                        List<ActiveFuction> activeFuctions = GsonUtils.jsonToList(object.optString("activeFuction"), ActiveFuction.class);
                        for (ActiveFuction havingStatusBean : activeFuctions) {
                            if(TextUtils.equals("1", havingStatusBean.getActiveSwitch())){
                                if(TextUtils.equals("4", havingStatusBean.getActiveType())){
                                    ChattingManager.getInstance().setActiveId(havingStatusBean.getActiveId());
                                    return true;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        return false;
    }

    /**
     * Same scan as chatEffectIsOpen but matching activeType "1"; since both write the active id,
     * whichever one last finds a match decides the id ChattingManager holds.
     */
    public static boolean chattingSwitch(){
            try {
                JSONObject object = new JSONObject(SharedPreferencesManager.getInstance().getCommonGaGaBaseData());
                if(object.has("activeFuction")){
                    JSONArray data = object.getJSONArray("activeFuction");
                    if(data != null && data.length() > 0){
                        List<ActiveFuction> activeFuctions = GsonUtils.jsonToList(object.optString("activeFuction"), ActiveFuction.class);
                        for (ActiveFuction havingStatusBean : activeFuctions) {
                            if(TextUtils.equals("1", havingStatusBean.getActiveSwitch())){
                                if(TextUtils.equals("1", havingStatusBean.getActiveType())){
                                    ChattingManager.getInstance().setActiveId(havingStatusBean.getActiveId());
                                    return true;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        return false;
    }

    /**
     * Converts a content uri, file uri or absolute path string into a Uri.
     *
     * @return the uri, or null if the string is none of these
     */
    @Deprecated
    public static Uri getLocalUriFromString(String vPath) {
        if(TextUtils.isEmpty(vPath))
            return null;

        if(vPath.startsWith("content"))
            return Uri.parse(vPath);
        else{
            if(vPath.startsWith("file") && vPath.length() > 7)
                return Uri.fromFile(new File(Uri.parse(vPath).getPath()));
            else{
                if(vPath.startsWith("/"))
                    return Uri.fromFile(new File(vPath));
            }
        }

        return null;
    }


    /**
     * Gives a localized label for image and voice messages and an empty string for every other
     * type, so a preview line can be shown without the message body.
     */
    public static String getMessageDigest(IMMessage message, Context context) {
        String digest = "";
        switch (message.getImMessageType()) {
            case LOCATION:
                if(message.getFrom() == IMManager.getInstance().getCurrentImId()) {
                }
                break;
            case IMAGE:
                digest = getString3(context, R.string.chat_picture);
                break;
            case VOICE:
                digest = getString3(context, R.string.chat_voice);
                break;
            case VIDEO:
            case FILE:
                break;
            case TEXT:
                message.getBooleanAttribute("is_voice_call", false);
                break;
            default:
                digest = "";
        }

        return digest;
    }


    /**
     * Results go into faceMap, which the caller owns; a missing face directory leaves the map
     * untouched.
     */
    public static void readResource(Context context, Map<String, String> faceMap) {
        List<File> searchFiles = new ArrayList<>();
        File file = new File(Common.ROOT + "/face");
        File[] zipFileArray = file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.getName().endsWith(".zip");
            }
        });
        // An empty listing becomes null so the single null check below covers both a missing
        // directory and one with no zips.
        if (zipFileArray != null){
            if(zipFileArray.length == 0){
                zipFileArray = null;
            }
        }
        if(zipFileArray != null){
            for(int i = 0; i<zipFileArray.length; i++){
                File zipFile = zipFileArray[i];
                // For face/smile.zip the plist is searched in face/smile; replace strips every
                // ".zip" in the name, not only the suffix.
                String zipName = zipFile.getName().replace(".zip", "");
                File plistFile = new File(Common.ROOT + "/face/" +  zipName);
                File[] plistFileArray = plistFile.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File file) {
                        return file.getName().endsWith(".plist");
                    }
                });
                if (plistFileArray != null){
                    if(plistFileArray.length == 0){
                        plistFileArray = null;
                    }
                }
                // Only the first plist per directory is used, and File.listFiles guarantees no
                // order, so with several plists the pick is not fixed.
                if(plistFileArray != null && plistFileArray.length > 0){
                    File plistFile2 = plistFileArray[0];
                    searchFiles.add(plistFile2);
                }
            }
        }

        for(int j = 0; j<searchFiles.size(); j++){
            // Each file is parsed on its own and a failure is only printed, so one broken plist
            // does not stop the rest; try-with-resources closes the stream either way.
            try (InputStream stream = new FileInputStream(searchFiles.get(j))) {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser saxParser = factory.newSAXParser();
                // The handler also receives the containing directory name, e.g. "smile".
                saxParser.parse(stream, new FaceDecodeContentHandler(faceMap, searchFiles.get(j).getParentFile().getName()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
