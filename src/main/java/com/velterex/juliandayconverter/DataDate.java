/*
 * Holds one calendar date and its day count. The data is filled in through JulianDate by one of
 * two constructors: from day, month and year (mode 0) or from a day count (mode 1). The mode
 * decides whether toString prints the count or the written date. The month name and weekday always
 * come from the JulianDate trace.
 */
package com.velterex.juliandayconverter;

import java.text.DecimalFormat;

public class DataDate {
    private int day=13;
    private String month="September";
    private int monthid=9;
    private int year=2015;
    private double julian=0;
    private String nameday="Sunday";
    private int mode=0;
    private static String[] namabulan = new String[]{"January","February","March","April","May","June","July","August","September","October","November","December"};

    public DataDate(int day, int month, int year) {
        this.day = day;
       
        this.year = year;
        this.mode = 0;
        this.monthid=month;
        JulianDate cjd = new JulianDate();
        // trace clamps the month and day into range. So julian and the month name reflect the
        // clamped date, while day and monthid keep the arguments as given.
        julian=cjd.trace(day,month,year);
        this.month=cjd.getMonthName();
        this.nameday = cjd.getNameDayOfWeek();
    }

    public DataDate(double julian) {
        this.julian = julian;
        this.mode = 1;
        JulianDate cjd = new JulianDate();
        // Decoding fills JulianDate's fields, which the getters below then read. Those fields hold
        // nothing useful before this call.
        cjd.trace(julian);
        this.day = cjd.getDay();
        this.month = cjd.getMonthName();
        this.monthid = cjd.getMonth();
        this.year = cjd.getYear();
        this.nameday = cjd.getNameDayOfWeek();
    }

    /**
     * @return the mode
     */
    public int getMode() {
        return mode;
    }

    /**
     * @param mode the mode to set
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * @return the monthid
     */
    public int getMonthid() {
        return monthid;
    }

    /**
     * @param monthid the monthid to set
     */
    public void setMonthid(int monthid) {
        this.monthid = monthid;
    }
    
    

    @Override
    public String toString() {
        String hasil="";
        if (this.mode==1){
            DecimalFormat df=new DecimalFormat("#.######");

            // Prints the stored count plus one half, with at most six decimals. For example,
            // 2457278 becomes 2457278.5.
            hasil=df.format(this.julian+0.5);
        }else{
            // Uses monthid rather than the month field, so setMonthid changes the printed name.
            // For example, 13, 9, 2015 gives 13 September 2015.
            hasil=day+" "+namabulan[monthid-1]+" "+year;
        }
        return  hasil;
    }

    /**
     * @return the day
     */
    public int getDay() {
        return day;
    }

    /**
     * @return the month
     */
    public String getMonth() {
        return month;
    }

    /**
     * @return the year
     */
    public int getYear() {
        return year;
    }

    /**
     * @return the julian
     */
    public double getJulian() {
        return julian;
    }

    public String getNameday() {
        return nameday;
    }

    public void setNameday(String nameday) {
        this.nameday = nameday;
    }
    
    
}
