/*
 * Turns chat text with bracketed face codes such as "[01]" or "[face_03]" into a SpannableString
 * whose codes are covered by image spans. getMessage loads four lookup maps into static fields
 * once: two asset lists, the plists of downloaded face packs, and a plist of faces not yet
 * downloaded. buildFaceMessage then caps the codes at 50, and applyFaceSpans resolves each code
 * against those maps to pick a bitmap. Other helpers check for face-only text, strip known codes
 * and list the asset names.
 */
package com.solravio.ralnevex.base.sys.util;

import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.widget.face.FaceDecodeContentHandler;
import com.solravio.ralnevex.base.widget.face.FaceUnDownloadHandler;
import com.solravio.ralnevex.base.widget.image.ImageSpanCentre;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class SmileUtils {
	/**
	 * Filled lazily by getMessage and then reused; a null map is the only trigger for loading, so
	 * faces added on disk later are not seen while the map is set.
	 */
	public static Map<String, String> faceEnMap;
	public static Map<String, String> faceCnMap;
	public static Map<String, String> downloadKey;
	public static Map<String, String> undownloadKey;
	/**
	 * Replaced with a new instance on every buildFaceMessage call and read by applyFaceSpans to
	 * decode bitmaps.
	 */
	public static FaceUtils faceUtils;


	/**
	 * 返回含表情的字符串
	 *
	 * @param text
	 * @return
	 */
	static public SpannableString getMessage(String text){//例：[01][02]某某座右铭[03]
		// Line break tags become real newlines before matching, so "[01]<br>hi" shows the face on
		// one line and "hi" on the next.
		text = text.replaceAll("<br>", "\n");
		if(faceEnMap==null){
			faceEnMap = new HashMap<String, String>();
			readResource("face_en.ini", faceEnMap, "face_");
		}
		if(faceCnMap==null){
			faceCnMap = new HashMap<String, String>();
			readResource("face_cn.ini", faceCnMap, "face_");
		}
		if(downloadKey==null){
			downloadKey = new HashMap<String, String>();
			readResource(downloadKey);
		}
		if (undownloadKey==null){
			undownloadKey=new HashMap<String, String>();
			readUndownloadResource(undownloadKey);
		}
		return buildFaceMessage(text, faceEnMap, faceCnMap, downloadKey, undownloadKey);
	}

	public static SpannableString buildFaceMessage(String text, Map<String, String> enmap, Map<String, String> cnmap,
													Map<String, String> downloadkey, Map<String, String> undownloadKey) {


		// Matches one bracketed token with no brackets inside, so "[[01]]" yields only "[01]".
		Pattern pattern = Pattern.compile("\\[[^\\[\\]]+\\]", Pattern.CASE_INSENSITIVE);
		text = limitFaces(text, pattern);
		SpannableString spannableString = new SpannableString(text);

		faceUtils = new FaceUtils(BaseManager.INSTANCE.getContext());
		// Any failure while resolving faces is swallowed; spans already set stay, and the
		// remaining codes show as plain text.
		try{
			applyFaceSpans(spannableString, enmap, cnmap, downloadkey, undownloadKey, pattern, 0);
		}catch(Exception e){
		}
		return spannableString;
	}

	/**
	 * 限制表情个数
	 *
	 * @param text
	 * @param pattern
	 * @return
	 */
	public static String limitFaces(String text, Pattern pattern) {
		// Counts every bracketed token, whether a known face or not; the first 50 are kept and
		// each later one is passed to Util.replace with an empty replacement.
		int faceCount = 0;
		int offset = 0;
		Matcher matcher = pattern.matcher(text);
		// The matcher walks the original string, so offset carries the total length of tokens
		// already passed for removal; after a dropped 51st token "[ab]", offset is 4 for the 52nd.
		while (matcher.find()){
			if(faceCount>=50){
				text = Util.replace(text, "", matcher.start(), matcher.end(), offset);
				offset+=matcher.group().length();
			}
			faceCount++;
		}
		return text;
	}

	/**
	 * 解析表情表达式
	 *
	 * @param spannableString
	 * @param enmap
	 * @param cnmap
	 * @param downloadkey
	 * @param undownloadKey
	 * @param pattern
	 * @param start
	 * @throws Exception
	 */
	public static void applyFaceSpans(SpannableString spannableString, Map<String, String> enmap, Map<String, String> cnmap,
									   Map<String, String> downloadkey, Map<String, String> undownloadKey, Pattern pattern, int start) throws Exception {
		// Handles one face per call: it skips matches before start, spans the first resolvable
		// code, recurses from that code's end and then leaves its own loop. Unknown tokens, and
		// downloaded faces whose file is missing, are passed over for the next match.
		Matcher matcher = pattern.matcher(spannableString);
		while (matcher.find()) {
			String text = matcher.group();//[符号]

			if (matcher.start() < start) {
				continue;
			}

			int id = 0;	//表情ID
			String resString = null;//plist定义的表情
			File file = null;		//表情的文件
			File undownloadedFile=null;		//未下载的文件


			// Order is fixed: a "[face" prefix first, then downloaded packs, then undownloaded
			// faces, then the English and Chinese asset maps; id 0 means no span.
			if (text.startsWith("[face")) {
				//内置表情名的情况
				id = 1;
				// Built-in names drop the brackets, so "[face_07]" becomes "face_07" for getFace.
				resString = text.substring(1, text.length() - 1);
			} else {
				if ((resString = downloadkey.get(text)) != null && (file = new File(Common.ROOT + "/face/" + resString)) != null) {
					//已下载表情的情况
					if (!file.exists()) {
						continue;
					}
					id = 2;
				} else if ((resString = undownloadKey.get(text)) != null) {
					//未下载的情况
					int index = resString.lastIndexOf("/");
					String name = resString.substring(index + 1);
					undownloadedFile = new File(Common.ROOT + "/uface/" + name);
					id = 4;
				} else if ((resString = enmap.get(text)) != null
						|| (resString = cnmap.get(text)) != null) {
					id = 3;
				}
			}

			if (id > 0) {
				Bitmap bitmap;
				// Ids 2 and 4 decode a file on disk; ids 1 and 3 go through getFace with the
				// resource name.
				if (2 == id && file != null) {
					bitmap = faceUtils.getBitmap(file.getAbsolutePath());
				} else if (4 == id && undownloadedFile != null) {
					bitmap = faceUtils.getBitmap(undownloadedFile.getAbsolutePath());
				} else {
					bitmap = faceUtils.getFace(resString);// 取得资源对应的bitmap
				}
				ImageSpanCentre imageSpan = new ImageSpanCentre(BaseManager.INSTANCE.getContext(), bitmap, ImageSpan.ALIGN_BOTTOM);
				// end is exclusive, so "[01]" found at index 5 spans 5 to 9.
				int end = matcher.start() + text.length();
				spannableString.setSpan(imageSpan, matcher.start(), end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				// A code that ends the string leaves nothing more to scan.
				if (end < spannableString.length()) {
					// 又调用了自己 进行递归
					applyFaceSpans(spannableString, enmap, cnmap, downloadkey, undownloadKey, pattern, end);
				}
				break;
			}
		}
	}

	/**
	 * True when only whitespace remains after removing all bracketed tokens, known or not: "[01]
	 * [02]" and "" give true, and null becomes "null" through String.valueOf and gives false.
	 */
	public static boolean onlyFace(String text) {
		Pattern p = Pattern.compile("\\[[^\\[\\]]+\\]", Pattern.CASE_INSENSITIVE);
		Matcher matcher = p.matcher(String.valueOf(text));
		String rest = matcher.replaceAll("").trim();
		if (TextUtils.isEmpty(rest))
			return true;
		else
			return false;
	}


	/**
	 * Maps each line to the prefix plus its zero-based line index as two digits, so the third line
	 * maps to "face_02". A duplicate line keeps its later index, and a read error is logged,
	 * keeping the entries added before it.
	 */
	public static void readResource(String res, Map<String, String> map, String namePrefix){
		try {
			InputStream inputStream=BaseManager.INSTANCE.getContext().getAssets().open(res);
			InputStreamReader reader=new InputStreamReader(
					inputStream,"UTF-8");
			BufferedReader bufferedReader=new BufferedReader(reader);
			String line;
			int i=0;
			while((line=bufferedReader.readLine())!=null){
				map.put(line, namePrefix+getFaceNumber(i++));
			}
			bufferedReader.close();
			reader.close();
			inputStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * For each .zip under the face folder, looks in the folder of the same name and parses the
	 * first plist listed. listFiles has no fixed order, so with several plists the pick is
	 * undefined. A file that fails to parse is logged and skipped.
	 */
	static public void readResource(Map<String, String> downloadKey) {
		List<File> files = new ArrayList<File>();

		File[] dirs = new File(Common.ROOT + "/face").listFiles(new FileFilter() {
			@Override
			public boolean accept(File file) {
				return file.getName().endsWith(".zip");
			}
		});

		if(dirs != null && dirs.length == 0)dirs = null;

		if(dirs != null)for(int i = 0; i < dirs.length; i++){
			String name = dirs[i].getName();
			// replace removes every ".zip" in the name, not only the suffix.
			name = name.replace(".zip", "");
			File[] plists = new File(Common.ROOT + "/face/" + name).listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					return file.getName().endsWith(".plist");
				}
			});
			if(plists != null && plists.length == 0)plists = null;
			if(plists != null && plists.length > 0)files.add(plists[0]);
		}

		for(int i = 0; i < files.size(); i++){
			SAXParserFactory factory = SAXParserFactory.newInstance();
			SAXParser parser = null;
			try {
				parser = factory.newSAXParser();
				InputStream input = new FileInputStream(files.get(i));
				try {
					parser.parse(input, new FaceDecodeContentHandler(downloadKey, files.get(i).getParentFile().getName()));
				} finally {
					input.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Runs only when the plist under uface/ali exists; the handler receives a fixed base address
	 * for remote images, and errors are logged.
	 */
	public static void readUndownloadResource(Map<String, String> undownloadKey){
		File plist = new File(Common.ROOT+"/uface/ali/ali.plist");
		if(plist.exists()){
			try {
				InputStream input =new FileInputStream(plist);
				try {
					SAXParserFactory factory = SAXParserFactory.newInstance();
					SAXParser parser = factory.newSAXParser();
					parser.parse(input, new FaceUnDownloadHandler(undownloadKey,"https://faces.example/Content/blue/emotions/"));
				} finally {
					input.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * 得到两位数的表情编号
	 *
	 * @param resource
	 * @return
	 */
	public static String getFaceNumber(int resource) {
		// Pads to two digits: 7 becomes "07" and 12 stays "12"; 100 and above keep all digits.
		return resource < 10 ? "0" + resource : "" + resource;
	}

	/**
	 * 获取表情全称
	 *
	 * @return
	 */
	public static ArrayList<String> getFaceEnName(){
		// Lines in file order, the same order readResource numbers them in; on a read error the
		// list holds the lines read so far.
		ArrayList<String> list = new ArrayList<String>();
		try {
			InputStream inputStream=BaseManager.INSTANCE.getContext().getAssets().open("face_en.ini");
			InputStreamReader reader=new InputStreamReader(
					inputStream,"UTF-8");
			BufferedReader bufferedReader=new BufferedReader(reader);
			String line;

			while((line=bufferedReader.readLine())!=null){
				list.add(line);
			}
			bufferedReader.close();
			reader.close();
			inputStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Removes only tokens in BaseManager's face list, with count as the removed length, as in
	 * limitFaces; any exception, including a null msg, is logged and yields "".
	 */
	public static String removeFace(String msg){
		String withoutFaces  = "";
		try{
			Pattern p = Pattern.compile("\\[[^\\[\\]]+\\]", Pattern.CASE_INSENSITIVE);
			Matcher matcher = p.matcher(msg);
			withoutFaces = msg;
			int count = 0;
			List<String> faceList = BaseManager.INSTANCE.getFaceList();
			while(matcher.find()){
				//解析表情
				String faceShort = matcher.group();
				if(faceList.contains(faceShort)){
					//替换表情
					withoutFaces = Util.replace(withoutFaces, "", matcher.start(), matcher.end(), count);
					count += matcher.group().length();
				}
			}
		}catch(Exception e){
			L.e("", e.getMessage());
			return "";
		}

		return withoutFaces;
	}
}
