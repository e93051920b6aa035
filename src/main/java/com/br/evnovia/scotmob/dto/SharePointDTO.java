/*
 * Holds a SharePointMetaDataDTO reference and a URL string; under JavaBeans rules the accessors
 * expose properties __metadata and serverRelativeUrl, while the second field itself is capitalised
 * ServerRelativeUrl.
 */
package com.br.evnovia.scotmob.dto;

public class SharePointDTO {

	
		private SharePointMetaDataDTO __metadata;
		
		private String ServerRelativeUrl;


		public SharePointMetaDataDTO get__metadata() {
			return __metadata;
		}

		public void set__metadata(SharePointMetaDataDTO __metadata) {
			this.__metadata = __metadata;
		}

		public String getServerRelativeUrl() {
			return ServerRelativeUrl;
		}

		public void setServerRelativeUrl(String serverRelativeUrl) {
			ServerRelativeUrl = serverRelativeUrl;
		}
	
}
