package cn.ellaza.agent.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class InputStreamUtils {
    private InputStreamUtils(){}
    public static String InputStream2String(InputStream inStream){
        String result = "";
        // Null input returns "". An IOException while reading also leaves the result "", and any
        // bytes already read are dropped.
        if (inStream!=null){
            byte[] buffer = new byte[1024];
            try {
                ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                for (int len = 0;(len = inStream.read(buffer))!=-1;){
                    byteOut.write(buffer,0,len);
                }
                result =  byteOut.toString("UTF-8");
            } catch (IOException e) {
            }finally {
                if (inStream!=null){
                    try {
                        // Closing in finally releases the stream even after a failed read. Errors
                        // from close are ignored.
                        inStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        return result;
    }
}
