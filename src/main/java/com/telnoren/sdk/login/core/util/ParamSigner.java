/*
 * Builds a request signature by reflection. It takes each field of the bean and its superclasses,
 * skipping headers, appId and signature, and keeps those whose string value is non-empty. The kept
 * names are sorted and joined as name=value&, AppConfig.secret is appended, and the string is
 * passed to HashUtil.digest. Any exception, including a null bean, yields null.
 */
package com.telnoren.sdk.login.core.util;

import android.text.TextUtils;

import com.telnoren.sdk.login.core.data.AppConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ParamSigner {

    /**
     * Scratch list shared by sign and collectFields; sign creates it fresh at the start and sets
     * it back to null on both exit paths.
     */
    private static ArrayList<Field> fields;

    /**
     * 参数签名
     *
     * @param bean 请求实体对象
     */
    public static String sign(Object bean) {
        String sign;
        try {
            Map<String, String> map = new HashMap<>();
            Class clazz = bean.getClass();
            fields = new ArrayList<>();
            collectFields(clazz);
            for (Field field : fields) {
                field.setAccessible(true);
                String name = field.getName();

                //忽略headers对象
                if (name.equals("headers")) {
                    continue;
                }
                //忽略签名、appId参数
                if (name.equals("appId") || name.equals("signature")) {
                    continue;
                }
                Object object = field.get(bean);
                if (object != null && !TextUtils.isEmpty(object.toString())) {
                    // Primitive fields such as a long seed of 0 print as "0" and are kept, while
                    // null or empty values are dropped.
                    map.put(name, object.toString());
                }
            }
            //1.获取map的key集合
            Set<String> keys = map.keySet();
            //2.有序集合进行一次排序
            List<String> list = new ArrayList<>(keys);
            // The string sort is case-sensitive and goes by char code, e.g. geetest_challenge
            // comes before gt_type, and uppercase names come before lowercase ones.
            Collections.sort(list);
            //3.遍历排序后的key，拼接签名字符串
            StringBuilder mBuilder = new StringBuilder();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // For code=9 and mobile=138 this builds code=9&mobile=138&, with the secret
                // appended right after the last & and no separator.
                mBuilder.append(list.get(i)).append("=").append(map.get(list.get(i))).append("&");
            }
            mBuilder.append(AppConfig.secret);
            fields = null;
            sign = HashUtil.digest(mBuilder.toString());
        } catch (Exception e) {
            fields = null;
            sign = null;
        }
        return sign;
    }

    private static void collectFields(Class<?> clazz) {
        fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
        // Climbs the hierarchy up to, but not including, Object. Superclass fields are added after
        // the subclass's, so on a name clash the superclass value wins in the map.
        if (clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class) {
            collectFields(clazz.getSuperclass());
        }
    }
}
