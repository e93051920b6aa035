/*
 * Flips the stored link setting between the Default and Contingency types and saves it back
 * through LinkContingencyDAO.
 */
package com.br.evnovia.scotmob.util;

import android.content.Context;

import com.br.evnovia.scotmob.dal.LinkContingencyDAO;
import com.br.evnovia.scotmob.enums.LinkTypeEnum;
import com.br.evnovia.scotmob.model.LinkContingency;

public class LinkContingencyUtils {
    public static void alterLinkDefaultOrContingency(Context context) {
        LinkContingency linkContingency = LinkContingencyDAO.get(context);

        // With no stored record nothing happens. A type matching neither value (compared ignoring
        // case) is saved back unchanged.
        if (linkContingency != null) {
            if (linkContingency.getType().equalsIgnoreCase(LinkTypeEnum.Default.getType())) {
                linkContingency.setType(LinkTypeEnum.Contingency.getType());
            } else if (linkContingency.getType().equalsIgnoreCase(LinkTypeEnum.Contingency.getType())) {
                linkContingency.setType(LinkTypeEnum.Default.getType());
            }

            LinkContingencyDAO.update(context, linkContingency);
        }
    }
}
