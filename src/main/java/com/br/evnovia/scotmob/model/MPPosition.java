package com.br.evnovia.scotmob.model;

import java.io.Serializable;

/**
 * Element of MPPosCheckObject.posicoes.
 */
public class MPPosition implements Serializable {
}
