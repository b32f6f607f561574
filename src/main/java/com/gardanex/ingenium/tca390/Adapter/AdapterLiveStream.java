/*
 * Declares AdapterLiveStream, a class with no members or supertype.
 */
package com.gardanex.ingenium.tca390.Adapter;

public class AdapterLiveStream {
}
