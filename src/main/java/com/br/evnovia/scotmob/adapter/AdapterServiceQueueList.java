/*
 * Fills ListView rows for service queue entries: each row shows date, order number, a status label
 * and type, plus at most one of three status icons. getView reuses the recycled row when given,
 * otherwise inflates the layout through the Activity's inflater. It then looks up the views on
 * every call, sets the texts and hands the icons to toggleStatusIcon, which picks visibility and
 * animation from the item's status.
 */
package com.br.evnovia.scotmob.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.br.evnovia.scotmob.dto.ServiceQueueDTO;
import com.br.evnovia.scotmob.enums.TypeStatusOS;
import com.br.evnovia.scotmob.util.Constants;
import com.jalravia.tecnica.its_android.R;

import java.util.List;

public class AdapterServiceQueueList extends ArrayAdapter<ServiceQueueDTO> {

    protected Context mContext;
    protected int layoutResourceId;
    /**
     * Read by position in getView; a null or empty list makes getView return the row without
     * filling it.
     */
    protected List<ServiceQueueDTO> lista = null;

    public AdapterServiceQueueList(Context mContext, int layoutResourceId, List<ServiceQueueDTO> objects) {
        super(mContext, layoutResourceId, objects);
        this.layoutResourceId = layoutResourceId;
        this.mContext = mContext;
        this.lista = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View viewLine = convertView;

        if (viewLine == null) {
            // Requires mContext to be an Activity; any other Context makes this cast throw
            // ClassCastException whenever a row must be inflated.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            viewLine = inflater.inflate(layoutResourceId, parent, false);
        }

        if (lista == null || lista.isEmpty())
            return viewLine;

        final ServiceQueueDTO item = this.lista.get(position);

        TextView textData = viewLine.findViewById(R.id.text_data);
        TextView textNumeroOs = viewLine.findViewById(R.id.text_numero_os);
        TextView textStatus = viewLine.findViewById(R.id.text_status);
        TextView textTipo = viewLine.findViewById(R.id.text_tipo);
        ImageView iconEnviada = viewLine.findViewById(R.id.enviada);
        ImageView iconReenviar = viewLine.findViewById(R.id.reenviar);
        ImageView iconEnviando = viewLine.findViewById(R.id.enviando);

        textData.setText(item.getData());
        textNumeroOs.setText(item.getNumeroOS());
        // The raw status is mapped to a display label through TypeStatusOS rather than shown
        // directly.
        textStatus.setText(TypeStatusOS.getTypeStatusOS(item.getStatus()));
        textTipo.setText(item.getTipo());

        toggleStatusIcon(item, iconEnviada, iconReenviar, iconEnviando);

        return viewLine;
    }

    private void toggleStatusIcon(ServiceQueueDTO item, ImageView iconEnviada, ImageView iconReenviar, ImageView iconEnviando) {
        // A null status hides all three icons and stops the rotation, so a reused row does not
        // keep the icons of the item it showed before.
        if (item.getStatus() != null) {
            // Each known status shows one icon and hides the other two: STATUS_FINALIZADA shows
            // reenviar, STATUS_ENVIADA shows enviada, STATUS_ENVIANDO shows enviando; equals is
            // safe to call because the outer check made the status non-null.
            if (item.getStatus().equals(Constants.STATUS_FINALIZADA)) {
                iconReenviar.setVisibility(View.VISIBLE);
                iconEnviada.setVisibility(View.GONE);
                iconEnviando.setVisibility(View.GONE);
            } else if (item.getStatus().equals(Constants.STATUS_ENVIADA)) {
                iconEnviada.setVisibility(View.VISIBLE);
                iconReenviar.setVisibility(View.GONE);
                iconEnviando.setVisibility(View.GONE);
            } else if (item.getStatus().equals(Constants.STATUS_ENVIANDO)) {
                iconEnviando.setVisibility(View.VISIBLE);
                iconEnviada.setVisibility(View.GONE);
                iconReenviar.setVisibility(View.GONE);
                // The rotation is loaded from R.anim.rotate_animation and started again on each
                // bind of a row in this status.
                Animation myAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_animation);
                iconEnviando.startAnimation(myAnim);
            } else {
                // A non-null status matching none of the three constants hides every icon.
                iconEnviando.setVisibility(View.GONE);
                iconEnviada.setVisibility(View.GONE);
                iconReenviar.setVisibility(View.GONE);
            }
        } else {
            iconEnviando.clearAnimation();
            iconEnviando.setVisibility(View.GONE);
            iconEnviada.setVisibility(View.GONE);
            iconReenviar.setVisibility(View.GONE);
        }
    }
}
