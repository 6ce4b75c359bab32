/*
 * Sends a document by email from a request action: the file in the request context is reloaded by
 * its id and passed to the file service, and any error is reported on the response.
 */
package com.drarotix.apps.projectdms.web;

import com.drarotix.apps.projectdms.service.DMSFileService;
import com.drarotix.dms.db.DMSFile;
import com.drarotix.dms.db.repo.DMSFileRepository;
import com.drarotix.exception.service.TraceBackService;
import com.drarotix.inject.Beans;
import com.drarotix.rpc.ActionRequest;
import com.drarotix.rpc.ActionResponse;

public class DMSController {

	public void sendEmail(ActionRequest request , ActionResponse response) {
		try {
			DMSFile dmsFile  = request.getContext().asType(DMSFile.class);
			// The stored record loaded by id replaces the context object before it reaches the
			// service.
			dmsFile = Beans.get(DMSFileRepository.class).find(dmsFile.getId());
			Beans.get(DMSFileService.class).sendEmail(dmsFile);
		}
		catch(Exception e)  {
			// Failures go to the response instead of propagating out of the handler.
			TraceBackService.trace(response, e);
		}
	}
}
