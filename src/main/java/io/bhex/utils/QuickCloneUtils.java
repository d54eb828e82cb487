/*
 * Deep-copies an object by writing it with Java serialization into an in-memory byte array and
 * reading it back, so the copy shares no object references with the original.
 */
package io.bhex.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class QuickCloneUtils {
    //实现目标对象object的深度拷贝

    /**
     * @param obj obj
     * @param <T> t
     * @return
     */
    public static <T> T deepClone(T obj) {

        // Every object reachable from obj must be Serializable; otherwise writeObject throws and
        // the error is rethrown wrapped in IllegalStateException. A null obj comes back as null.
        try {
            ObjectOutputStream oos = null;
            ByteArrayOutputStream bos = null;
            bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);// 将当前对象以流的方式输出
            ByteArrayInputStream bais = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            // The cast to T is unchecked.
            return (T) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("deep clone failed", e);
        }
    }
}
