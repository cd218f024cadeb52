package net.ZaldeVel.settings;

import java.util.Date;

/**
 * Flight time of one helicopter in seconds, and the date it was counted from.
 */
public final class HeliStat
{
   public long time;
   public Date since;
}
