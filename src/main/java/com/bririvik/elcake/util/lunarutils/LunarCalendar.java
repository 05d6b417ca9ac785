package com.bririvik.elcake.util.lunarutils;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.Solar;

import java.util.Calendar;

/**
 * One day in the Chinese lunar calendar together with its solar (Gregorian) date. The conversion,
 * leap months included, is done by the 6tail lunar library (com.nlf.calendar).
 */
public class LunarCalendar {

    private final int lunarYear;
    /** 1..12; a leap month keeps its number and sets {@link #isLeap}. */
    private final int lunarMonth;
    private final int lunarDay;
    private final boolean isLeap;
    private final Lunar lunar;

    /**
     * 公历转农历：the lunar date of the solar day in {@code solar} (the time of day is ignored).
     */
    public LunarCalendar(Calendar solar) {
        this(Solar.fromYmd(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH) + 1,
                solar.get(Calendar.DAY_OF_MONTH)).getLunar());
    }

    /**
     * 农历日期：lunar year, month 1..12, day 1..30, and whether the month is the leap one.
     * A year without that leap month uses the ordinary month of the same number, and a day 30
     * in a 29-day month becomes the 29th, as a lunar birthday is kept in such years.
     */
    public LunarCalendar(int lunarYear, int lunarMonth, int lunarDay, boolean isLeap) {
        this(resolve(lunarYear, lunarMonth, lunarDay, isLeap));
    }

    private LunarCalendar(Lunar lunar) {
        this.lunar = lunar;
        this.lunarYear = lunar.getYear();
        this.lunarMonth = Math.abs(lunar.getMonth());
        this.lunarDay = lunar.getDay();
        this.isLeap = lunar.getMonth() < 0;
    }

    private static Lunar resolve(int year, int month, int day, boolean isLeap) {
        LunarMonth m = isLeap ? LunarMonth.fromYm(year, -month) : null;
        if (m == null) {
            m = LunarMonth.fromYm(year, month);
        }
        if (m == null) {
            throw new IllegalArgumentException("wrong lunar date " + year + "-" + month + "-" + day);
        }
        return Lunar.fromYmd(year, m.getMonth(), Math.min(day, m.getDayCount()));
    }

    public int getLunarYear() {
        return lunarYear;
    }

    public int getLunarMonth() {
        return lunarMonth;
    }

    public int getLunarDay() {
        return lunarDay;
    }

    public boolean isLeap() {
        return isLeap;
    }

    /**
     * 农历转公历：the solar day of this lunar date, at 00:00 local time.
     */
    public Calendar toSolarCalendar() {
        Solar solar = lunar.getSolar();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(solar.getYear(), solar.getMonth() - 1, solar.getDay());
        return calendar;
    }
}
