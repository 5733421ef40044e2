package com.galnovex.trip.share.preference;

/**
 *
 * Interface for enumeration types that have string identifiers rather than just
 * simple identifiers
 */
public interface ObjectStringIdentifier {

	/**
	 * This id is what MyPref stores as the preference's string value.
	 */
	public String getId();
}
