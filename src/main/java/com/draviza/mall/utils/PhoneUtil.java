/*
 * Reads every phone-number row from the device contacts provider into a list of name/number pairs.
 * Each phone row becomes one PhoneDto, so a contact with two numbers appears twice. The query
 * needs the contacts read permission.
 */
package com.draviza.mall.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.draviza.mall.bean.PhoneDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取通信录的工具类
 */
public class PhoneUtil {

    private Uri phoneUri=ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

    private Context context;
    //电话数据字段
    public final static String NUM=ContactsContract.CommonDataKinds.Phone.NUMBER;
    //姓名字段
    public final static String NAME= ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;

    public PhoneUtil(Context context)
    {
        this.context=context;
    }

    /**
     * 获取手机联系人名字和电话号码
     * @return List<PhoneDto> 保存手机联系人名字和电话号码的列表
     */
    public List<PhoneDto> getPhone() {

        List<PhoneDto> phones=new ArrayList<PhoneDto>();
        ContentResolver resolver=context.getContentResolver();

        //取得电话本的游标
        Cursor cursor=resolver.query(phoneUri,new String[]{NUM,NAME},null,null,null);
        String username;
        String usernumber;
        PhoneDto phoneDto;

        while(cursor.moveToNext())
        {

            //取得联系人名字
            int nameIndex=cursor.getColumnIndex(NAME);
            // getString can return null for an empty column, and that value is passed straight
            // into PhoneDto.
            username=cursor.getString(nameIndex);

            //取得电话号码
            int numIndex=cursor.getColumnIndex(NUM);
            usernumber=cursor.getString(numIndex);

            phoneDto=new PhoneDto(username,usernumber);
            phones.add(phoneDto);
        }
        // The cursor is closed only after every row has been read.
        cursor.close();

        return phones;
    }
}
