/*
 * Static helpers that turn second- or millisecond-based epoch timestamps into Chinese-labelled
 * date, time and duration strings, and build lists of the current week's dates. Every method
 * builds its own SimpleDateFormat or Calendar, so calls share no mutable state and need no
 * ordering. Relative labels (today, yesterday, hours ago) come from comparing calendar fields or
 * timestamp differences against the system clock. Several helpers chain: getToday hands its day
 * difference to showDateDetail, which falls back to currentDate, and getMyWeekDay assembles its
 * list from getDateBefore, getCurrentData and getDateAfter.
 */
package com.draviza.mall.utils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtils {


    /**
     * Day labels returned by showDateDetail for day differences 0, -2, -1, 1 and 2.
     */
    public static final String TODAY = "今天";
    public static final String BEFORE_YESTERDAY = "前天";
    public static final String YESTERDAY = "昨天";
    public static final String TOMORROW = "明天";
    public static final String AFTER_TOMORROW = "后天";

    /**
     * Number of seconds in a day; getStrTime compares against it.
     */
    public static final int ONE_DAY = 86400;
    /**
     * 显示日期模板 (yyyy-MM-dd)
     */
    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    
    /**
     * 显示日期模板 (yyyy-MM-dd HH:mm)
     */
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";
    
    /**
     * 日期时间中文化
     * 
     * @param time 秒级时间戳
     * @return
     */
    public static String currentDate(long time){
        
        // The seconds value is multiplied by 1000L, so the product is computed as a long.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        String date = sdf.format(new Date(time * 1000L));
        return  date;
    }
   
	
	/**
	 * @param cc_time 秒级时间戳
	 * @return
	 */
	public static String getStrTime(String cc_time) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
		// Long.valueOf throws NumberFormatException for non-numeric input.
		long lcc_time = Long.valueOf(cc_time);
		return sdf.format(new Date(lcc_time * 1000L));
	}
	
	
	/**
	 * A 10-digit value is treated as seconds and multiplied by 1000. Any other length leaves the
	 * current time in place.
	 */
	public static Date stampToDate(int timeMillis) {
		String timeStamp = String.valueOf(timeMillis);
		Date dateNow = new Date();

		int timeLength = timeStamp.length();

		if (timeLength == 10) {
			long time = timeMillis * 1000L;
			dateNow = new Date(time);
		} else if (timeLength == 13) {
			long time = timeMillis;
			dateNow = new Date(time);
		}

		return dateNow;
	}
	
	/**
	 * @param cc_time 秒数
	 * @return
	 */
	public static String getRedPacketTime(int cc_time) {
	    // Formats a duration, not a clock time. For example, 125 seconds gives "2:05", and 3725
	    // gives "2:05" too, because the minute field wraps every hour.
	    SimpleDateFormat sdf = new SimpleDateFormat("m:ss");
	    long lcc_time = Long.valueOf(cc_time);   
	    String re_StrTime  = sdf.format(new Date(lcc_time * 1000L));
	    return re_StrTime;
	}
	
	/**
	 * @param cc_time 秒级时间戳
	 * @return
	 */
	public static String getRedPacketTime(long cc_time) {
	    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
	    String re_StrTime  = sdf.format(new Date(cc_time * 1000L));
	    return re_StrTime;
	}

	/**
	 * @param cc_time 毫秒级时间戳
	 * @return
	 */
	public static String getReadPacketTime(long cc_time) {
	    // Takes milliseconds directly, unlike the long overload of getRedPacketTime, which
	    // multiplies by 1000.
	    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
	    String re_StrTime  = sdf.format(new Date(cc_time));
	    return re_StrTime;
	}
	

	
	/**
	 * @param cc_time 秒级时间戳
	 * @return
	 */
	public static String getOrderTime(long cc_time) {
         SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
	     String re_StrTime  = sdf.format(new Date(cc_time * 1000L));
	     return re_StrTime;
	}
	
	public static String getClassReadPacketTime(long cc_time) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		String re_StrTime = sdf.format(new Date(cc_time));
		return re_StrTime;
	}

	
	// 获取两个时间之间时间段
	public static String getTimeFormatText(long startTime, long endTime) {

		// Units follow the suffixes, so inputs are seconds. For example, 7300 gives 7300 / 3600 =
		// 2 and the hour label. Exactly 3600 fails the strict test and gives 60 minutes. A
		// difference of 1 or less, or a negative one, gives the "just now" label.
		long diff = endTime - startTime;

		if (diff > 60 * 60) {
			diff = diff / (60 * 60);
			return diff + "小时";
		}
		if (diff > 60) {
			diff = diff / (60);
			return diff + "分钟";
		}
		if (diff > 1) {
			diff = diff / (1);
			return diff + "秒";
		}
		return "刚刚";
	}
	
	// 30分钟减去两个时间之间已过去的分钟数
	public static String getMinute(long startTime, long endTime) {

		long diff = endTime - startTime;
		long mintunes = 30;

		// Integer division drops partial minutes. For example, 630 seconds elapsed gives 30 - 10 =
		// 20. A diff over 30 minutes yields a negative count.
		return mintunes - (diff / 60) + "分钟";
	}

	public static String getCurrentData() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(date);
	}
	
	public  static String getDateBefore(int date){
		 Calendar now = Calendar.getInstance();
		 now.setTime(new Date());
		 // Calendar is lenient by default, so a day below 1 rolls into the previous month or year.
		 now.set(Calendar.DATE, now.get(Calendar.DATE)-date);
		 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		 return sdf.format(now.getTime());
	}
	
		public  static String getDateAfter(int date){
			 Calendar now = Calendar.getInstance();
			 now.setTime(new Date());
			 now.set(Calendar.DATE, now.get(Calendar.DATE)+date);
			 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			 return sdf.format(now.getTime());
		}
		
		public static String getPastWeekDate(int date){
			Calendar calendar=Calendar.getInstance();
		    // Same lenient roll-over as getDateBefore, applied to the day of the year, so it
		    // crosses year boundaries.
		    calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR)-date);
		    Date dateRet=calendar.getTime();
		    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			 return sdf.format(dateRet);
		}
		
		public static String getFetureWeekDate(int date){
			Calendar calendar=Calendar.getInstance();
		    calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR)+date);
		    Date dateRet=calendar.getTime();
		    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			 return sdf.format(dateRet);
		}
	
	public static List<String> getMyWeekDay(){
		List<String >list = new ArrayList<>();
		list.clear();
		Date date=new Date();
		
		Calendar calendar=Calendar.getInstance();
		calendar.setTime(date);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Each branch lists Monday through
		// Sunday of the current week, with Sunday treated as the last day.
		int w=calendar.get(Calendar.DAY_OF_WEEK);
		
		if(w==1){
			list.add(getDateBefore(6));
			list.add(getDateBefore(5));
			list.add(getDateBefore(4));
			list.add(getDateBefore(3));
			list.add(getDateBefore(2));
			list.add(getDateBefore(1));
			list.add(getCurrentData());
		}else if(w==2){
			list.add(getCurrentData());
			list.add(getDateAfter(1));
			list.add(getDateAfter(2));
			list.add(getDateAfter(3));
			list.add(getDateAfter(4));
			list.add(getDateAfter(5));
			list.add(getDateAfter(6));
		}else if(w==3){
			list.add(getDateBefore(1));
			list.add(getCurrentData());
			list.add(getDateAfter(1));
			list.add(getDateAfter(2));
			list.add(getDateAfter(3));
			list.add(getDateAfter(4));
			list.add(getDateAfter(5));
		}else if(w==4){
			list.add(getDateBefore(2));
			list.add(getDateBefore(1));
			list.add(getCurrentData());
			list.add(getDateAfter(1));
			list.add(getDateAfter(2));
			list.add(getDateAfter(3));
			list.add(getDateAfter(4));
		}else if(w==5){
			list.add(getDateBefore(3));
			list.add(getDateBefore(2));
			list.add(getDateBefore(1));
			list.add(getCurrentData());
			list.add(getDateAfter(1));
			list.add(getDateAfter(2));
			list.add(getDateAfter(3));
		}else if(w==6){
			list.add(getDateBefore(4));
			list.add(getDateBefore(3));
			list.add(getDateBefore(2));
			list.add(getDateBefore(1));
			list.add(getCurrentData());
			list.add(getDateAfter(1));
			list.add(getDateAfter(2));
		}else if(w==7){
			list.add(getDateBefore(5));
			list.add(getDateBefore(4));
			list.add(getDateBefore(3));
			list.add(getDateBefore(2));
			list.add(getDateBefore(1));
			list.add(getCurrentData());
			list.add(getDateAfter(1));
		}
		return list;
	}

	public static String dateToWeek(String datetime) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		// Indexed by DAY_OF_WEEK - 1, so index 0 is Sunday.
		String[] weekDays = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
		Calendar cal = Calendar.getInstance();
		Date date;
		try {
			date = formatter.parse(datetime);
			cal.setTime(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (w < 0) {
			w = 0;
		}
		return weekDays[w];
	}

	public static String getStrTime(int time) {
		StringBuffer sb = new StringBuffer();
		if (time >= ONE_DAY) {
			// Whole days first. For example, 90000 seconds gives 1 day, then 90000 % 86400 / 3600
			// = 1 hour. Values under one hour leave the buffer empty and return the zero-hours
			// label.
			sb.append(time/86400);
			sb.append("天");
		}
		int hour = time%86400/3600;
		if (hour>0){
		    sb.append(hour);
		    sb.append("小时");
		}
		int minute = time%3600/60;
		if (sb.length() == 0){
			return "0小时";
		}
		return sb.toString();
	}

	public static String getWeek(String data) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
		long lt = new Long(data);
		// The value must fit in an int, or parseInt throws.
		int time_data = Integer.parseInt(data);
		String dateStr = formatter.format(new Date(time_data * 1000L));
		Date date;
		int w = 0;
		try {
			// Formats to a full date-time string and parses it back, only to obtain a Date whose
			// DAY_OF_WEEK can be read. An unmatched w leaves the label empty.
			date = formatter.parse(dateStr);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			w = cal.get(Calendar.DAY_OF_WEEK);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String week = "";
		if (w == 1) {
			week = "星期日";
		} else if (w == 2) {
			week = "星期一";
		} else if (w == 3) {
			week = "星期二";
		} else if (w == 4) {
			week = "星期三";
		} else if (w == 5) {
			week = "星期四";
		} else if (w == 6) {
			week = "星期五";
		} else if (w == 7) {
			week = "星期六";
		}
		return week;
	}
	
	
	/**
	 * 毫秒级时间戳格式化为 月.日
	 */
	public static String getCurrentMoth(long cc_time){
		SimpleDateFormat sdf1 = new SimpleDateFormat("MM.dd");
		String re_StrTime  = sdf1.format(new Date(cc_time));
		return re_StrTime;
	}


	// 当天零点（东八区）的秒级时间戳
	public static long getTodayTime() {
		// Subtracts the seconds elapsed since midnight in UTC+8. For example, at 01:00 UTC+8,
		// (curDate + 28800) % 86400 is 3600, so one hour is removed.
		long curDate = System.currentTimeMillis() / 1000;
		long tmp = 8 * 60 * 60 + curDate;
		long todayTime = curDate - tmp % (24 * 60 * 60);
		return todayTime;
	}

	/**
	 * The input time is in milliseconds. The calendar day before today gets the 昨天 prefix.
	 */
	public static String getMsgListTime(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		int year1 = calendar.get(Calendar.YEAR);
		int day1 = calendar.get(Calendar.DAY_OF_YEAR);
		calendar.setTimeInMillis(System.currentTimeMillis());
		int day2 = calendar.get(Calendar.DAY_OF_YEAR);
		int year2 = calendar.get(Calendar.YEAR);
		// Stepping the current date back one day lets Calendar handle month and year boundaries
		// when finding yesterday.
		calendar.add(Calendar.DATE, -1);
		boolean yesterday = year1 == calendar.get(Calendar.YEAR) && day1 == calendar.get(Calendar.DAY_OF_YEAR);
		if (day1 == day2 && year1 == year2) {
			return new SimpleDateFormat("HH:mm").format(new Date(time));
		} else if (yesterday) {
			return "昨天 " + new SimpleDateFormat("HH:mm").format(new Date(time));
		} else {
			return new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(time));
		}
	}

    public static String getDatetimes(String times) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // parseInt limits input to int seconds. The multiplication by 1000L happens in long.
        int a = Integer.parseInt(times);
        String re_StrTime = sdf.format(new Date(a * 1000L));
        return re_StrTime;
    }

    public static String getDateHourtimes(String times) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int a = Integer.parseInt(times);
        String re_StrTime = sdf.format(new Date(a * 1000L));
        return re_StrTime;
    }

	/**
	 * 判断两个毫秒级时间戳是否为同一天
	 * 
	 * @param date1
	 * @param date2
	 * @return 同一年的同一天返回true，否则返回false
	 */
	public static boolean isSameDay(String date1, String date2) throws ParseException {
		// Each millisecond string is formatted by stampToDate(String) and then parsed back. Only
		// year and day-of-year are compared, so any two times on the same local date match.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.CHINA);
		Date date_1 = sdf.parse(stampToDate(date1));
		Date date_2 = sdf.parse(stampToDate(date2));
		Calendar calendar1 = Calendar.getInstance();
		Calendar calendar2 = Calendar.getInstance();
		calendar1.setTime(date_1);
		int year1 = calendar1.get(Calendar.YEAR);
		int day1 = calendar1.get(Calendar.DAY_OF_YEAR);

		calendar2.setTime(date_2);
		int year2 = calendar2.get(Calendar.YEAR);
		int day2 = calendar2.get(Calendar.DAY_OF_YEAR);
		boolean sameDay = false;
		if (year1 == year2) {
			if (day1 == day2) {
				sameDay = true;
			}
		}

		return sameDay;
	}

	public static String long2Str(long time, boolean needSpecificTime) {
		// true selects the "yyyy-MM-dd HH:mm" pattern; false selects "yyyy-MM-dd".
		return long2Str(time, getFormatPattern(needSpecificTime));
	}

	private static String long2Str(long time, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
		return format.format(new Date(time));
	}

	public static long str2Long(String src, boolean needSpecificTime) {
		return str2Long(src, getFormatPattern(needSpecificTime));
	}

	public static long str2Long(String src, String pattern) {
		try {
			SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
			return format.parse(src).getTime();
		} catch (Throwable e) {
			return 0;
		}
	}

	private static String getFormatPattern(boolean needSpecificTime) {
		return needSpecificTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD;
	}

	public static String getTimeStateNew(String stamp){
		// 10位秒级时间戳补齐为毫秒
		if (Long.valueOf(stamp) / Long.valueOf("1000000000000") < 1
				&& Long.valueOf(stamp) / Long.valueOf("1000000000") >= 1){
			stamp=stamp +"000";
		}

		Timestamp now=new Timestamp(Long.valueOf(stamp));//获取日志的时间戳
		Timestamp mNow=new Timestamp(System.currentTimeMillis());//获取系统当前时间

		String result="";
		long lTime=mNow.getTime()-now.getTime();
		//将毫秒数转换为天数、小时数、分钟数
		long day=lTime / (24 * 60 * 60 * 1000);
		long hour=lTime / (60 * 60 * 1000);
		long min=lTime / (60 * 1000);

		SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");

		// Ages of 1 or 2 days, or 3 days and more, show the month and day. Under one day shows
		// hours, then minutes, then the "just now" label. A future stamp gives a non-positive
		// difference, so it always reaches the "just now" label.
		if(day<3){
			if (day<=2 && day>=1){
				result=sdf.format(now);
			}else {
				if (hour >= 1){
					result=""+hour+"小时前";
				}else {
					if (min>=1){
						result=""+min+"分钟前";
					}else {
						result="刚刚";
					}
				}
			}
		}else {
			result=sdf.format(now);
		}
		return result;
	}

	/**
	 * 把秒级时间戳转换成需要的格式
	 *
	 * 同一年内按照日期显示：今天、昨天、明天、前天、后天、MM月dd日；不同年返回原值
	 * @param resourceTime
	 * @return
	 */
	public static String getToday(String resourceTime){
		Calendar cNow = Calendar.getInstance();
		cNow.setTime(new Date(System.currentTimeMillis()));
		Calendar cReg = Calendar.getInstance();
		Date datetime = null;
		try {
			datetime = new Date(Long.parseLong(resourceTime)*1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If parsing failed, datetime is still null when passed to setTime.
		cReg.setTime(datetime);
		// Only dates in the current calendar year get a label. Any other year, even 31 December
		// against 1 January, returns the input string unchanged.
		if (cReg.get(Calendar.YEAR) == cNow.get(Calendar.YEAR)){
			int temp=cReg.get(Calendar.DAY_OF_YEAR)-cNow.get(Calendar.DAY_OF_YEAR);
			return showDateDetail(temp,resourceTime);
		}
		return resourceTime;
	}

	public static List<String> getWeekData() {
		List<String> arrayList = new ArrayList<>();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		// Sunday gives 0, so the loop steps back to the most recent Sunday, or stays put on
		// Sunday.
		int weekOfDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		for (int i = 0; i < weekOfDay; i++) {
			calendar.add(Calendar.DATE, -1);
		}
		for (int i = 0; i < 7; i++){
			// Incrementing before formatting makes the list run from the Monday after that Sunday
			// to the following Sunday. For example, on a Wednesday it goes back 3 days, then lists
			// Monday to Sunday.
			calendar.add(Calendar.DAY_OF_MONTH, 1);
			String weekDay = sdf.format(calendar.getTime());
			arrayList.add(weekDay);
		}
		return arrayList;
	}

	public static List<String> getWeekDay(){
		Calendar calendar = Calendar.getInstance();
		// The first day of the week depends on the default locale, so the seven dates start on
		// Sunday or Monday accordingly.
		int firstWeek = calendar.getFirstDayOfWeek();
		List<String> arrayList = new ArrayList<>();
		calendar.set(Calendar.DAY_OF_WEEK,firstWeek);
		for (int i=0; i < 7; i++){
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String weekDay = sdf.format(calendar.getTime());
			arrayList.add(weekDay);
			calendar.add(Calendar.DATE, 1);
		}
		return arrayList;
	}

	/**
	 * 返回日期内容
	 * @param daysDifference 	距离相差天数
	 * @param resourceTime 秒级时间戳
	 * @return
	 */
	private static String showDateDetail(int daysDifference, String resourceTime) {
		// daysDifference ==0 相差0天，即为今天
		switch (daysDifference) {
			case 0:
                return TODAY;
			case -1:
                return YESTERDAY;
			case 1:
                return TOMORROW;
			case -2:
                return BEFORE_YESTERDAY;
			case 2:
                return AFTER_TOMORROW;
			default:
				// Any difference beyond two days formats the original seconds value as month and
				// day.
				return currentDate(Long.valueOf(resourceTime));
		}
	}

	//转换时间戳
	public static long stampChange(long time) {
		// Converts milliseconds to whole seconds. The ten-digit zero padding is parsed straight
		// back into a long, so it does not change the value.
		return Long.valueOf(String.format("%010d", time / 1000));
	}

	public static String stampToDate(String s) {
		String res;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The string is taken as milliseconds.
		long lt = new Long(s);
		Date date = new Date(lt);
		res = simpleDateFormat.format(date);
		return res;
	}

	/**
	 * 时间戳转换成字符窜
	 */
	public static String stampToDateString(long cc_time) {
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
		// cc_time is a long, so cc_time * 1000 is computed in long.
		String re_StrTime = sdf1.format(new Date(cc_time * 1000));
		return re_StrTime;
	}

	/**
	 * 时间戳转换成字符窜
	 */
	public static String stampToDateString2(int cc_time) {
		SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd");
		String re_StrTime = sdf1.format(new Date(cc_time * 1000L));
		return re_StrTime;
	}

	/**
	 * 秒级时间戳：当天显示 HH:mm，否则显示 MM-dd HH:mm
	 */
	public static String strToDate(String s) {
		long time = Long.parseLong(s) * 1000L;
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		// Same-day means the same year and day-of-year in the default time zone.
		int day1 = calendar.get(Calendar.DAY_OF_YEAR);
		int year1 = calendar.get(Calendar.YEAR);
		calendar.setTimeInMillis(System.currentTimeMillis());
		if (day1 == calendar.get(Calendar.DAY_OF_YEAR) && year1 == calendar.get(Calendar.YEAR)) {
			return new SimpleDateFormat("HH:mm").format(new Date(time));
		}
		return new SimpleDateFormat("MM-dd HH:mm").format(new Date(time));
	}
}
