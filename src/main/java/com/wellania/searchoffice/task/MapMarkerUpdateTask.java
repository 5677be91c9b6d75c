/*
 * Diffs the markers on the map against a new list of building POIs in the background. It then
 * reports on the UI thread which markers to remove and which buildings still need markers. Each
 * marker's extra info must hold its BuildingOnMapPoi under the key "building".
 */
package com.wellania.searchoffice.task;

import android.os.AsyncTask;

import com.baidu.mapapi.map.Marker;
import com.wellania.searchoffice.bean.BuildingOnMapPoi;

import java.util.ArrayList;
import java.util.List;

public class MapMarkerUpdateTask extends AsyncTask<Void, Void, Void> {

    private List<Marker> oldMarkers;

    private List<Marker> markersWillRemove;

    private List<BuildingOnMapPoi> newBuildingPoi;

    private MapMarkerUpdateInterface updateInterface;

    public interface MapMarkerUpdateInterface{
        void onUpdate(List<Marker> unUsedMarkers,List<BuildingOnMapPoi> newNeedAddBuildings);
    }


    public MapMarkerUpdateTask(List<Marker> oldMarkers,List<BuildingOnMapPoi> newBuildingPoi,MapMarkerUpdateInterface updateInterface){
        // The copies let the background loop shrink newBuildingPoi without touching the caller's
        // lists.
        this.oldMarkers = new ArrayList<>(oldMarkers);
        this.newBuildingPoi = new ArrayList<>(newBuildingPoi);
        this.updateInterface = updateInterface;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        markersWillRemove = new ArrayList<Marker>();
    }

    @Override
    protected Void doInBackground(Void... params) {
        for(Marker m : oldMarkers){
            BuildingOnMapPoi poi = (BuildingOnMapPoi) m.getExtraInfo().getSerializable("building");
            // Matching uses BuildingOnMapPoi.equals; old markers A,B and new POIs A,C leave B to
            // remove and C to add.
            if(newBuildingPoi.contains(poi)){
                newBuildingPoi.remove(poi);
            }else{
                markersWillRemove.add(m);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        updateInterface.onUpdate(markersWillRemove,newBuildingPoi);
    }
}
