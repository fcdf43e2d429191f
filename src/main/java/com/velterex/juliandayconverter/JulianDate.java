/*
 * Converts between calendar dates and a whole-day count that starts at 1 January of year -4712. It
 * uses Julian leap rules before 1582 and Gregorian ones from then on, and removes the ten days of
 * the 1582 reform. Each trace call overwrites the shared day, month, year, hours, minute and jd
 * fields, which the getters then report. So names and month lengths are valid only after a trace
 * has set month to a value from 1 to 12. The five-argument trace adds a fraction of a day, and
 * trace(double) reads that fraction back into hours and minutes.
 */
package com.velterex.juliandayconverter;

import java.util.Calendar;

public class JulianDate
{
	private int	day,month,year, hours, minute;
	private double	jd, peryear, penambah;
	private int AwalTahun;
	private int[]	numday;
	private int	jmlmenit;
        
        private String[] nameday;
        private String[] namemonth;
	
	public JulianDate()
	{  
            day=month=year=hours=minute=0;
            jd=peryear=0.0;
            // days dropped by the Gregorian reform in October 1582
            penambah=10.0;
            AwalTahun=-4712;
            jmlmenit=1440;
            numday=new int[]{31,28,31,30,31,30,31,31,30,31,30,31};
	    nameday=new String[]{"Monday","Tuesday","Wednesday","Thursday","Friday","Saturday","Sunday"};
	    namemonth=new String[]{"January","February","March","April","May","June","July","August","September","October","November","December"};
	    // peryear ends at 365, the length of a common year.
	    for (int n=0; n<numday.length; n++)
	        peryear += numday[n];
            
            
	}

	
	public final double trace(int hari, int bulan, int tahun)
	{
            int h=hari;
            int b=bulan;
            int t=tahun;
              
	    if (b<1 || b>12) {
                if (b<1) b=1;
                if (b>12) b=12;
            }
	    // The day is capped at the month's common-year length; February 29 is restored below only
	    // in a leap year.
	    if (h<1) h=1;
	    if (h>numday[b-1]) h= numday[b-1];

	    boolean b1= ((t%4)==0 && (!basitoh(t) || (basitoh(t) && t<1582)));
	    // Tests the unclamped argument, so any February day past 28 in a leap year becomes 29. For
	    // example, 30 February 2016 gives 29.
	    if (b1 && b==2 && hari>numday[b-1]) h= numday[b-1] + 1;
                // Days 5 to 14 October 1582, dropped by the reform, are moved to the 15th.
                if (t==1582 && b==10) 
                if (h>=5 && h<15) h=15;
	    day=h;
	    month=b;
	    year=t;

	    double s = 0.0;
	    // Counts the whole days of every year from AwalTahun up to the one before t, adding one
	    // for each leap year.
	    for (int n=AwalTahun; n<t; n++) {
            	if (	n%4==0 && (!basitoh(n) || (basitoh(n) && n<1582))) {
            		s+= 1.0;
    	    	}
    	    	s+= peryear;
	    }
	    for (int n=0; n<b-1; n++) {
	    	s+=numday[n];
	    	if (n==1) {
            		if (b1) s+=1.0;
    	    	}
    	    }
	    s+=h; 
	    if (t>1582) s-= penambah;
	    else if (t==1582) {
	    	if (b>10) s-= penambah;
	    	else if (b==10 && h>=15) s-= penambah;
	    }
	    // Subtracting one makes 1 January -4712 equal 0.
	    jd= s - 1.0;
	    return jd;
	}

	public final double trace(int menit, int jam, int hari, int bulan, int tahun)
	{
	    hours= jam;
	    minute=menit;
	    
	    // Adds the time as a fraction of the 1440-minute day. For example, 6:00 adds 0.25.
	    return trace(hari,bulan,tahun) + (jam*60+menit) / (double)jmlmenit;
	}

	// Gregorian century years that are not leap years
	private boolean basitoh(int t)
	{
	    // True only for century years from 1582 on that 400 does not divide, such as 1700 or 1900.
	    // The leap checks treat these as common years.
	    return ((t%100==0 && t%400!=0) && t>=1582);
	}

	public final void trace(double ajd)
	{
	    jd= ajd;
	    // Read to the nearest minute; the date is that minute's day.
	    long mnt= Math.round(jd*jmlmenit);
	    // mnt/jmlmenit is long division, so this gives the whole-day count plus one, which is the
	    // day number counted from 1.
	    double s= mnt/jmlmenit + 1.0;
	    double s1= 0.0;
	    int th= AwalTahun;
	    // Steps forward year by year while the next full year still ends before day s; s1 holds
	    // the days used by earlier years.
	    while (s1+peryear+(th%4==0 && !basitoh(th) ? 1.0 : 0.0) < s) {
        	if (th%4==0 && (!basitoh(th) || (basitoh(th) && th<1582))) s1 += 1.0;
	    	s1 += peryear;
	    	th++;
	    }
	    year= th;
	    // s1 becomes the 1-based day within the year just found.
	    s1= s - s1;
	    boolean b= ((year%4)==0 && (!basitoh(year) || (basitoh(year) && year<1582)));
	    s= 0.0;
	    int bl= 0;
	    while (s+ numday[bl]+(bl==1 && b ? 1.0 : 0.0) < s1) {
                s+= numday[bl];
                if (bl==1) {
                    if (b) s+=1.0;
                }
                bl++;
            }
	    month= bl + 1;
	    day= (int)(s1 - s);
            
	    // Puts back the ten reform days removed in the forward count. In October 1582 this happens
	    // from the 5th on, rolling past the 31st into November.
	    if (year>1582) day+= (int)penambah;
            else if (year==1582) {
                if (month>10) day+= (int)penambah;
                else if (month==10 && day> 4) {
                    day+= (int)penambah;
                    if (day>numday[9]){
                        day= day - numday[9];
                        month++;
                    }
                }        
            }
	    // If the added days overflow the month, moves into the next month, and from December into
	    // January of the next year.
	    int jmlhari= getNumDayOfMonth();
	    if (day> jmlhari) {
	        day= day- jmlhari;
	        if (++month>12) {
	        	month-=12;
	        	year++;
	        }
	    }
	    // Hours and minutes come from the minute of the day. For example, mnt 360 gives 6:00.
	    hours= (int)(mnt%jmlmenit/60);
	    minute= (int)(mnt%60);
	}

	public final void islamic(double adi)
	{
	    final double hj= 1947004.0;
	    // Adds a fixed offset to the argument, then decodes it like any other day count.
	    jd= adi + hj;
	    trace(jd);
	}

	public final int getDay()
	{
	    return day;
	}

	public final int getMonth()
	{
	    return month;
	}

	public final int getHours()
	{
	    return hours;
	}

	public final int getMinute()
	{
	    return minute;
	}

	public final String getMonthName()
	{
	    return namemonth[month-1];
	}
	
        public final String getMonthName(int bln)
	{
	    return namemonth[bln-1];
	}
	

	public final int getYear()
	{
	    return year;
	}

	public final double getJD()
	{
	    return jd;
	}

	public final int getDayOfWeek()
	{
	    // The cast applies before %, so the count is truncated and then reduced mod 7. A count of
	    // 0 maps to Monday and 6 to Sunday in nameday.
	    return (int)jd%7;
	}
	
        public final String getNameDayOfWeek()
	{
	    return nameday[(int)jd%7];
	}

        public final int getNumDayOfMonth()
        {
        	// Reads month and year from the last trace, adding February 29 in leap years.
        	boolean b1= (year%4)==0 && month==2 && (!basitoh(year) || (basitoh(year) && year<1582));
        	return numday[month-1]+(b1?1:0);
        }

	public final double getJDThisDay()
	{
    	Calendar c= Calendar.getInstance();
    	int h= c.get(Calendar.DAY_OF_MONTH);
	    // Calendar.MONTH counts from 0, hence the +1. The call also overwrites this object's
	    // fields with today's date.
	    int b= c.get(Calendar.MONTH)+1;
    	int t= c.get(Calendar.YEAR);
        return trace(h,b,t);
	}
}
