package com.drarotix.apps.projectdms.translation;

/**
 * This interface provides some constant string for the Project module.<br>
 * Those strings are used as key for translation.
 */
public interface ITranslation {

	public static final String SELECT_PROJECT = /*$$(*/ "Select Project"; /*)*/
	public static final String FAVOURITES = /*$$(*/ "Favourites"; /*)*/
	public static final String FILE_NAME = /*$$(*/ "File Name"; /*)*/
	public static final String UPDATED_ON = /*$$(*/ "Updated On"; /*)*/
	public static final String UPDATED_BY = /*$$(*/ "Updated By"; /*)*/
	public static final String FILE_SIZE = /*$$(*/ "File Size"; /*)*/
	public static final String GET_VERSIONS = /*$$(*/ "Get Versions"; /*)*/
	public static final String UPLOAD_COMPLETED = /*$$(*/ "Upload completed"; /*)*/
	public static final String VERSION_NO_REQ = /*$$(*/ "Version number field should be required"; /*)*/
}
