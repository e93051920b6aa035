package com.br.evnovia.scotmob.dto;

import com.br.evnovia.scotmob.model.TestGPS;

import java.util.List;

/**
 * Answer of the GPS-test API: the test in data, or the reasons of a refusal in errors.
 */
public class TestGPSMPDTO {

    private TestGPS data;
    private List<String> errors;

    public TestGPS getData() {
        return data;
    }

    public List<String> getErrors() {
        return errors;
    }
}
