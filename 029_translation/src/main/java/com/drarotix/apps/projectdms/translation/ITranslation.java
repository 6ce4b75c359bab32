/*
 * Defines constant English label strings for project selection, favourites, file details and
 * version lookup, which any class can reference or inherit by implementing the interface.
 */
package com.drarotix.apps.projectdms.translation;

public interface ITranslation {
	
	/**
	 * Interface fields are implicitly public, static and final, so these string constants are
	 * compile-time values inlined into the classes that use them.
	 */
	public static final String SELECT_PROJECT = /*$$(*/ "Select Project" /*)*/ ;
	public static final String FAVOURITES = /*$$(*/ "Favourites" /*)*/ ;
	public static final String FILE_NAME = /*$$(*/ "File Name" /*)*/ ;
	public static final String UPDATED_ON = /*$$(*/ "Updated On" /*)*/ ;
	public static final String UPDATED_BY = /*$$(*/ "Updated By" /*)*/ ;
	public static final String FILE_SIZE = /*$$(*/ "File Size" /*)*/ ;
	public static final String GET_VERSIONS = /*$$(*/ "Get Versions" /*)*/ ;

}
