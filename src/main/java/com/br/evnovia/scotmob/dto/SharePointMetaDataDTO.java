package com.br.evnovia.scotmob.dto;

/**
 * The __metadata part of SharePointDTO.
 */
public class SharePointMetaDataDTO {
}
