// Stand-in for the Umeng share SDK (not served): its obfuscated config class; d is the cache
// directory that the app's com.umeng.socialize.b.b.a sets up and clears.
package com.umeng.socialize.b.b;

public class c {
    public static String d;
}
