/*
 * Wraps a single UserServiceOrderVO behind one get/set pair; the field shares its type's name, and
 * the setter assigns it through this. explicitly.
 */
package com.br.evnovia.scotmob.dto;

import com.br.evnovia.scotmob.vo.UserServiceOrderVO;

public class UserServiceOrderDTO {
	
	private UserServiceOrderVO UserServiceOrderVO; 

	public UserServiceOrderVO getUserServiceOrderVO() {
		return UserServiceOrderVO;
	}

	public void setUserServiceOrderVO(UserServiceOrderVO userServiceOrderVO) {
		this.UserServiceOrderVO = userServiceOrderVO;
	}

	
	
}
