/*
 * Binds each ServiceOrderVO in the list to a row inflated from user_service_list_layout, reusing a
 * recycled row when the list supplies one. getView copies the order header, owner and vehicle
 * fields into text views. It then walks the order's items to build three strings: an encoded
 * material list, reserved location names and alternative location names. A fourth string holds one
 * line per getGprsNoShow entry. The builders and the date formatter are instance fields shared by
 * every getView call on this adapter and are replaced for each bound row.
 */
package com.br.evnovia.scotmob.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.br.evnovia.scotmob.model.ServiceOrderVO;
import com.jalravia.tecnica.its_android.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Adapter para service order que são recuperadas do WebService.
 */
public class UserServicesListViewAdapterFromRest extends ArrayAdapter<ServiceOrderVO>{

    /**
     * The same list handed to the ArrayAdapter constructor; getView reads items through getItem,
     * not through this field.
     */
    private ArrayList<ServiceOrderVO> objects;
    private StringBuilder sbSerial;
    private StringBuilder sbGprNoShow;
    private StringBuilder sbLocReserved;
    private StringBuilder sbLocAlt;
    /**
     * The pattern gives day/month/year, then 24-hour hour and minutes, using the device's default
     * locale and time zone.
     */
    private SimpleDateFormat sdf;

    public UserServicesListViewAdapterFromRest(Context context, int resource, ArrayList<ServiceOrderVO> objects) {
        super(context, resource, objects);
        this.objects = objects;

        sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // If the item at this position is null, none of the builders are recreated and the view is
        // returned without any text being set.
        sbSerial = null;

        View v = convertView;

        // The layout is inflated only when there is no recycled view to reuse; attachToRoot is
        // false because the list attaches the row itself.
        if (v == null) {
            LayoutInflater vi;
            vi = LayoutInflater.from(getContext());
            v = vi.inflate(R.layout.user_service_list_layout, parent, false);
        }

        ServiceOrderVO p = getItem(position);

        if (p != null) {

            TextView txtViewServiceID = (TextView) v.findViewById(R.id.txtViewServiceID);
            txtViewServiceID.setText("OS - " + String.valueOf(p.getRequisition()));

            TextView txtViewItemInfo = (TextView) v.findViewById(R.id.txtViewItemInfo);
            txtViewItemInfo.setText(p.getProductName());

            TextView txtReserveCode = (TextView) v.findViewById(R.id.txtReserveCode);
            txtReserveCode.setText(p.getTypeService());

            TextView txtServiceDescription = (TextView) v.findViewById(R.id.txtServiceDescription);
            txtServiceDescription.setText(p.getTypeWarehouse());

            TextView txtWareHouse = (TextView) v.findViewById(R.id.txtWareHouse);
            txtWareHouse.setText(p.getNameWarehouse());

            TextView txtStatusService = (TextView) v.findViewById(R.id.txtStatusService);
            txtStatusService.setText(p.getSituation());

            TextView txtScheduleDateTime = (TextView) v.findViewById(R.id.txtScheduleDate);
            // The schedule date is formatted without a null check, so getScheduleDate must not
            // return null.
            String sDate = sdf.format(p.getScheduleDate());
            txtScheduleDateTime.setText(sDate);

            // Vehicle Owner
            TextView txtVehicleOwnerName = (TextView) v.findViewById(R.id.txtVehicleOwnerName);
            // String.valueOf turns a null owner name into the text "null" rather than an empty
            // field.
            txtVehicleOwnerName.setText(String.valueOf(p.getOwnerName()));

            TextView txtOwnerDoc = (TextView) v.findViewById(R.id.txtOwnerDoc);
            txtOwnerDoc.setText(p.getDocument());

            // Vehicle
            TextView txtVehiclePlate = (TextView) v.findViewById(R.id.txtVehiclePlate);
            txtVehiclePlate.setText(p.getPlate());

            TextView txtVehicleVin = (TextView) v.findViewById(R.id.txtVehicleVin);
            txtVehicleVin.setText(p.getVin());

            TextView txtVehicleBrand = (TextView) v.findViewById(R.id.txtVehicleBrand);
            txtVehicleBrand.setText(p.getBrand());

            TextView txtVehicleModel = (TextView) v.findViewById(R.id.txtVehicleModel);
            txtVehicleModel.setText(p.getModel());

            TextView txtVehicleColor = (TextView) v.findViewById(R.id.txtVehicleColor);
            txtVehicleColor.setText(p.getColor());

            TextView txtVehicleYear = (TextView) v.findViewById(R.id.txtVehicleYear);
            txtVehicleYear.setText(String.valueOf(p.getYear()));

            // New builders for each row, so a recycled view never shows text left over from the
            // order it displayed before.
            sbSerial = new StringBuilder();
            sbGprNoShow = new StringBuilder();
            sbLocReserved = new StringBuilder();
            sbLocAlt = new StringBuilder();

            TextView txtMaterial = (TextView) v.findViewById(R.id.txtMaterial);
            TextView txtMaterialNoShow = (TextView) v.findViewById(R.id.txtGprNoShow);
            TextView txtLocReserved = (TextView) v.findViewById(R.id.txtLocReserved);
            TextView txtLocAlt = (TextView) v.findViewById(R.id.txtLocAlt);

            if (p.getItems() != null && p.getItems().length > 0) {

                // Looping para montar o material da Ordem de Serviço atual.
                for (int i = 0; i <= p.getItems().length - 1; i++) {

                    // Each item is encoded as name#serialized#onlyLocation#, plus serial# when
                    // present, then a ';'. For example, item X with true, false and serial A1
                    // gives "X#true#false#A1#;", and without a serial it gives "X#true#false#;".
                    sbSerial.append(p.getItems()[i].getNameItem()).append("#");
                    sbSerial.append(p.getItems()[i].isSerialSerialized()).append("#");
                    sbSerial.append(p.getItems()[i].isControlsOnlyLocation()).append("#");
                    // The serial segment is written only for a non-null, non-empty serial; the
                    // else branch appends nothing.
                    if (p.getItems()[i].getSerial() != null && !p.getItems()[i].getSerial().equals("")){
                        sbSerial.append(p.getItems()[i].getSerial()).append("#");
                    } else {
                        sbSerial.append("");
                    }
                    sbSerial.append(';');

                    // Alternative locations from all items go into one string, each name followed
                    // by ';'. For example, one item with L1 and another with L2 gives "L1;L2;".
                    if (p.getItems()[i].getAlternativeLocations() != null) {
                        for (int ia = 0; ia <= p.getItems()[i].getAlternativeLocations().length - 1; ia++) {
                            sbLocAlt.append(p.getItems()[i].getAlternativeLocations()[ia].getFcLocationNm());
                            sbLocAlt.append(";");
                        }
                    }

                    if (p.getItems()[i].getReserveLocations() != null) {
                        for (int ir = 0; ir <= p.getItems()[i].getReserveLocations().length - 1; ir++) {
                            sbLocReserved.append(p.getItems()[i].getReserveLocations()[ir].getFcLocationNm());
                            sbLocReserved.append(";");
                        }
                    }
                }
            } else {
                // With no items, the material field shows this fixed heading, and both location
                // fields stay empty.
                sbSerial.append("INFORMACOES TECNICAS");
            }

            // The builders are passed directly because setText accepts any CharSequence.
            txtMaterial.setText(sbSerial);
            txtLocReserved.setText(sbLocReserved);
            txtLocAlt.setText(sbLocAlt);

            // Preenche o componente txtMaterialNoShow  (Materiais Detectados que nao faz parte da O.S.)
            if (p != null && p.getItems() != null && p.getItems().length > 0 && p.getGprsNoShow() != null) {

                // One line per entry, each ending in a newline. The field is filled only when the
                // order also has items; otherwise it is set empty.
                for (int i = 0; i <= p.getGprsNoShow().length - 1; i++) {
                    sbGprNoShow.append(p.getGprsNoShow()[i]).append("\n");
                }
            }
            // This runs even when the builder is empty, so a reused row has its previous no-show
            // text cleared.
            txtMaterialNoShow.setText(sbGprNoShow);
        }
        return v;
    }
}
