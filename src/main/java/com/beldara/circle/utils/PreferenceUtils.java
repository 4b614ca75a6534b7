/*
 * Stores values in one private SharedPreferences file, opened lazily into a static field that
 * every storage method fills through getSharedPreference before use. Scalars pass straight
 * through, string lists are saved as string sets, and objects are Java-serialized, hex-encoded by
 * bytesToHexString and stored as strings, which readObject reverses through StringToBytes and
 * deserialization. Writes are committed synchronously.
 */
package com.beldara.circle.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class PreferenceUtils {
	/**
	 * Created by the first call and then kept for the life of the process; once it is set, the
	 * context passed by later callers is not used.
	 */
	private static SharedPreferences sp;

	public static void getSharedPreference(Context context) {
		if (sp == null) {
			sp = context.getSharedPreferences("BoleQ.sp", Context.MODE_PRIVATE);
		}
	}

	public static boolean putString(Context context, String key, String value) {
		getSharedPreference(context);
		// commit() writes synchronously on the calling thread and its result is returned, so false
		// tells the caller the value did not reach storage.
		return sp.edit().putString(key, value).commit();
	}

	public static String getString(Context context, String key,
			String defaultValue) {
		getSharedPreference(context);
		return sp.getString(key, defaultValue);
	}

	public static boolean putInt(Context context, String key, int value) {
		getSharedPreference(context);
		return sp.edit().putInt(key, value).commit();
	}

	public static int getInt(Context context, String key, int defaultValue) {
		getSharedPreference(context);
		return sp.getInt(key, defaultValue);
	}

	public static boolean putBoolean(Context context, String key, boolean value) {
		getSharedPreference(context);
		return sp.edit().putBoolean(key, value).commit();
	}

	public static boolean getBoolean(Context context, String key,
			boolean defaultValue) {
		getSharedPreference(context);
		return sp.getBoolean(key, defaultValue);
	}

	public static void putStringArray(Context context, String key,
			ArrayList<String> array) {
		getSharedPreference(context);
		// Copying into a set drops duplicates and order: a list b, a, b is stored as two entries
		// and may come back as a, b.
		Set<String> set = new HashSet<String>();
		for (int i = 0; i < array.size(); i++) {
			set.add(array.get(i));
		}
		sp.edit().putStringSet(key, set).commit();
	}

	public static ArrayList<String> getStringArray(Context context, String key,
												   HashSet<String> defaultValue) {
		getSharedPreference(context);
		ArrayList<String> arrayList = new ArrayList<String>();

		// With the key absent, defaultValue itself is iterated, so it must be non-null then; the
		// returned list follows set iteration order, not the saved order.
		Set<String> set = (HashSet<String>) sp.getStringSet(key, defaultValue);
		Iterator<String> it = set.iterator();
		while (it.hasNext()) {
			arrayList.add(it.next());
		}
		return arrayList;
	}

	public static void remove(Context context, String key){
		getSharedPreference(context);
		sp.edit().remove(key).commit();
	}

	/**
	 * 保存Object
	 */
	public static void saveObject(Context context, String key, Object object) {
		try {
			getSharedPreference(context);
			SharedPreferences.Editor editor = sp.edit();
			// 先将序列化结果写到byte缓存中，其实就分配一个内存空间
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// writeObject needs a Serializable object graph; otherwise it throws
			// NotSerializableException, an IOException caught below, and the key is left as it
			// was.
			ObjectOutputStream os = new ObjectOutputStream(bos);
			// 将对象序列化写入byte缓存
			os.writeObject(object);
			// 将序列化的数据转为16进制保存
			String bytesToHexString = bytesToHexString(bos.toByteArray());
			// 保存该16进制数组
			editor.putString(key, bytesToHexString);
			editor.commit();
		} catch (IOException e) {
			e.printStackTrace();
			Log.e("", "保存obj失败");
		}
	}

	/**
	 * 将bytes转成String
	 */
	public static String bytesToHexString(byte[] src) {
		if (null == src) {
			return null;
		}
		if (src.length <= 0) {
			return "";
		}
		StringBuffer stringBuffer = new StringBuffer(src.length);
		String string = null;
		for (int i = 0; i < src.length; i++) {
			// 将byte转成int形式,0xFF = 11111111B
			string = Integer.toHexString(src[i] & 0xFF);
			// Masking turns byte -1 into 255, printed as "ff"; values under 16 print one digit, so
			// a 0 is prepended, making byte 10 "0A" and every byte exactly two characters.
			if (string.length() < 2) {
				stringBuffer.append(0);
			}
			stringBuffer.append(string.toUpperCase());
		}
		return stringBuffer.toString();
	}

	/**
	 * 获取保存的Object对象
	 *
	 * @param key
	 *            键
	 */
	public static Object readObject(Context context, String key) {
		try {
			getSharedPreference(context);
			if (sp.contains(key)) {
				String string = sp.getString(key, "");
				// A missing key, an empty stored string and any decode or deserialize exception
				// all produce null, so callers cannot tell them apart.
				if (TextUtils.isEmpty(string)) {
					return null;
				} else {
					// 将16进制的数据转为数组，准备反序列化
					byte[] bytes = StringToBytes(string);
					ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
							bytes);
					ObjectInputStream objectInputStream = new ObjectInputStream(
							byteArrayInputStream);
					return objectInputStream.readObject();
				}
			}
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 将String转成bytes数组
	 */
	public static byte[] StringToBytes(String data) {
		String hexString = data.toUpperCase().trim();
	 		// An odd length, or later any character outside 0-9 and A-F, makes the whole
	 		// conversion return null; lower-case input is accepted because of toUpperCase above.
	 		if (hexString.length() % 2 != 0) {
			return null;
		}
		byte[] retData = new byte[hexString.length() / 2];
		for (int i = 0; i < hexString.length(); i++) {
			int int_ch; // 两位16进制数转化后的10进制数
			char hex_char1 = hexString.charAt(i); ////两位16进制数中的第一位(高位*16)
			int int_ch1;
			if (hex_char1 >= '0' && hex_char1 <= '9')
				int_ch1 = (hex_char1 - 48) * 16; //// 0 的Ascll - 48
			else if (hex_char1 >= 'A' && hex_char1 <= 'F')
				int_ch1 = (hex_char1 - 55) * 16; //// A 的Ascll 65, 减 55 得 10
			else
				return null;
			// i moves two places per pass, here and in the for header, so i / 2 below is the byte
			// index: for "0AFF", i=1 stores 10 at index 0 and i=3 stores 255, cast to byte -1, at
			// index 1.
			i++;
			char hex_char2 = hexString.charAt(i); ///两位16进制数中的第二位(低位)
			int int_ch2;
			if (hex_char2 >= '0' && hex_char2 <= '9')
				int_ch2 = (hex_char2 - 48); //// 0 的Ascll - 48
			else if (hex_char2 >= 'A' && hex_char2 <= 'F')
				int_ch2 = hex_char2 - 55; //// A 的Ascll 65, 减 55 得 10
			else
				return null;
			int_ch = int_ch1 + int_ch2;
			retData[i / 2] = (byte) int_ch;////将转化后的数放入Byte里
		}
		return retData;
	}

	/**
	 * 清除所有数据
	 */
	public static void clearCache(Context context) {
		getSharedPreference(context);
		// Removes every key in this class's file, including values saved by saveObject; the
		// "setting" file used by SharedPre is not touched.
		sp.edit().clear().commit();
	}
}
